// Stand-in for Minecraft's Blocks.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class class_2246 {
    public static final class_2248 field_10124 = of("air", class_2248::new);
    public static final class_2248 field_10114 = of("soul_sand", class_2248::new);
    public static final class_2248 field_27160 = of("budding_amethyst", class_2248::new);
    public static final class_2248 field_10036 = of("fire", settings -> new class_4770(settings, 1.0F) {
        @Override
        protected MapCodec<? extends class_4770> method_53969() {
            return null;
        }

        @Override
        protected boolean method_10195(class_2680 state) {
            return true;
        }
    });

    public static class_2248 method_63053(class_5321<class_2248> key, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, key.value(), factory.apply(settings));
    }

    private static class_2248 of(String id, Function<class_4970.class_2251, class_2248> factory) {
        // Every block gets default settings here, unlike the game.
        return method_63053(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", id)), factory, class_4970.class_2251.method_9637());
    }
}
