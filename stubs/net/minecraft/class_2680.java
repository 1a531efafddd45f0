// Stand-in for Minecraft's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public void onEntityCollision(class_1937 world, class_2338 pos, class_1297 entity) {
        // Passes null where the game passes a collision handler.
        block.method_9548(this, world, pos, entity, null);
    }
}
