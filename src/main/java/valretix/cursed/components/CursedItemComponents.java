/*
 * Registers OPAL_COMPONENT, a class_9331<String> encoded with Codec.STRING, in
 * class_7923.field_49658 under opal_owner. This happens during class initialization, and the empty
 * init exists to trigger it.
 */
package valretix.cursed.components;

import com.mojang.serialization.Codec;

import valretix.cursed.Cursed;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class CursedItemComponents {
    public static final class_9331<String> OPAL_COMPONENT =
            class_2378.method_10230(
                    class_7923.field_49658,
                    class_2960.method_60655(Cursed.MOD_ID, "opal_owner"),
                    class_9331.<String>method_57873().method_57881(Codec.STRING).method_57880()
            );

    public static void init()
    {

    }
}
