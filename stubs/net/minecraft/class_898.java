// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft;

public class class_898 {
    private final class_922<class_1309, class_10042, class_583<class_10042>> livingRenderer =
            new class_922<>(new class_583<>(), class_2960.method_60655("minecraft", "textures/entity/zombie/zombie.png"));

    /**
     * Every living entity is drawn by one zombie-textured renderer here, while the game picks each
     * entity type's own renderer.
     */
    public void method_62424(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (entity instanceof class_1309)
            livingRenderer.method_4054(new class_10042(), matrices, vertexConsumers, light);
    }
}
