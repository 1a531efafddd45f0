// Stand-in for Minecraft's InGameOverlayRenderer.
package net.minecraft;

public class class_4603 {
    private static final class_4730 FIRE_1 = new class_4730(class_1059.field_5275, class_2960.method_60655("minecraft", "block/fire_1"));
    public static class_1058 drawnSprite;
    private class_4597 field_59971;

    /**
     * Records the sprite instead of drawing.
     */
    public static void method_23070(class_4587 matrices, class_4597 vertexConsumers) {
        drawnSprite = FIRE_1.method_24148();
    }
}
