// Stand-in for Minecraft's Items.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    public static final class_1792 field_8162 = of("air");
    public static final class_1792 field_8187 = of("lava_bucket");
    public static final class_1792 field_8367 = of("enchanted_golden_apple");
    public static final class_1792 field_8463 = of("golden_apple");
    public static final class_1792 field_8550 = of("bucket");
    public static final class_1792 field_8600 = of("stick");
    public static final class_1792 field_8620 = of("iron_ingot");

    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, key.value(), factory.apply(settings));
    }

    /**
     * Every item gets default settings in this stub, so none has the game's stack size or food.
     */
    private static class_1792 of(String id) {
        return method_51348(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id)), class_1792::new, new class_1792.class_1793());
    }
}
