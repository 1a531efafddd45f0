/*
 * Creates and registers the mod's three items as static fields, so they are registered as soon as
 * this class is first loaded. register builds a key in the item registry under the mod's namespace
 * and hands the factory and settings to the vanilla registration helper. RegisterModItems then
 * adds the torch to one creative tab and the cleaver to another. The heart is registered but added
 * to no tab here.
 */
package valretix.cursed.items;

import java.util.function.Function;

import valretix.cursed.Cursed;
import valretix.cursed.items.item.CleaverItem;
import valretix.cursed.items.item.CursedTorchItem;
import valretix.cursed.items.item.HeartItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class CursedItems {

    public static final class_1792 CURSED_TORCH = register("cursed_torch", CursedTorchItem::new,
            new class_1792.class_1793().method_24359());

    /**
     * A stack size of 1 means each heart is used one at a time.
     */
    public static final class_1792 HEART = register("heart", HeartItem::new,
            new class_1792.class_1793().method_7889(1));


    /**
     * The cleaver's combat stats come from class_9886.field_52587 with 4.0 and −3.4 as the damage
     * and speed arguments.
     */
    public static final class_1792 CLEAVER = register("cleaver", CleaverItem::new,
            new class_1792.class_1793().method_67190(class_9886.field_52587, 4.0f, -3.4f));

    public static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        // Create the item key.
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Cursed.MOD_ID, path));

        // Create and register the item.
        return class_1802.method_51348(registryKey, factory, settings);
    }

    private static void addItemsToToolsItemGroup(FabricItemGroupEntries entries) {
        entries.method_45421(CURSED_TORCH);
    }
    private static void addItemsToCombatItemGroup(FabricItemGroupEntries entries) {
        entries.method_45421(CLEAVER);
    }

    /**
     * Calling this also forces the static fields above to initialize if the class has not been
     * loaded yet.
     */
    public static void RegisterModItems(){
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(
                CursedItems::addItemsToToolsItemGroup
        );
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(
                CursedItems::addItemsToCombatItemGroup
        );

    }

}
