// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public class_638 field_1687;
    public class_1297 cameraEntity;
    private final class_898 entityRenderDispatcher = new class_898();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1297 method_1560() {
        return cameraEntity;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }
}
