/*
 * Holds the mod's blocks as static fields, so each block is registered once, when the class is
 * first initialized. register combines Cursed.MOD_ID and the id into a class_2960, wraps it in a
 * key for class_7924.field_41254, and hands key, factory and settings to class_2246.method_63053.
 */
package valretix.cursed.blocks;

import java.util.function.Function;

import valretix.cursed.Cursed;
import valretix.cursed.blocks.block.CursedFireBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class CursedBlocks {
    /**
     * CursedFireBlock::new is the factory. The lambda given to method_9631 ignores its state and
     * returns 14 every time.
     */
    public static final class_2248 CURSED_FIRE =  register("cursed_fire", CursedFireBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_51371().method_9634()
                    .method_9618().method_9631(state -> 14).method_9626(class_2498.field_11543).method_50012(class_3619.field_15971));

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings)
    {
        class_2960 identifier = class_2960.method_60655(Cursed.MOD_ID, id);
        class_5321<class_2248> registryKey = class_5321.method_29179(class_7924.field_41254, identifier);

        return class_2246.method_63053(registryKey, factory, settings);
    }

    public static void init(){}
}
