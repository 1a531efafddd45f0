// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

public class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> {
    private final M model;
    private final class_2960 texture;

    public class_922(M model, class_2960 texture) {
        this.model = model;
        this.texture = texture;
    }

    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4058(state, matrices, 0.0F, 1.0F);
        class_4588 vertices = vertexConsumers.getBuffer(new class_1921("entity_cutout_no_cull", method_3885(state)));
        model.method_62100(matrices, vertices, light, 0, -1);
    }

    public class_2960 method_3885(S state) {
        return texture;
    }

    /**
     * This is empty here, unlike the game's version, which rotates the matrices by the body yaw.
     */
    protected void method_4058(S state, class_4587 matrices, float bodyYaw, float baseHeight) {
    }

    protected float method_23185(S state) {
        return 0.0F;
    }
}
