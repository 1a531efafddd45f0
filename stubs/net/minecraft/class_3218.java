// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import org.ladysnake.cca.api.v3.component.ComponentRegistry;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    /**
     * Passengers are not ticked here, unlike Minecraft, which ticks them after the entity.
     */
    public void tickEntity(class_1297 entity) {
        entity.method_5773();
        ComponentRegistry.serverTick(entity);
    }
}
