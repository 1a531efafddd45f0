/*
 * Checks that starting the game wired the mod in: every mixin named in the two configs was merged
 * into a target class, registries hold the block, items, item-group entries and component type,
 * the cutout layer mapping is in place, each entity carries both components, and data generation
 * reproduces the committed recipe files.
 */
package valretix.cursed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import valretix.cursed.blocks.CursedBlocks;
import valretix.cursed.components.CursedCComponents;
import valretix.cursed.items.CursedItems;

import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_11515;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9886;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoadTest extends ModTest {
    @Test
    void everyMixinIsAppliedToItsTarget() throws Exception {
        Set<String> expected = new TreeSet<>();
        for (String config : new String[] {"cursed.mixins.json", "cursed.client.mixins.json"}) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/" + config))).getAsJsonObject();
            // The common config lists its mixins under mixins, the client one under client; each
            // full name is the config's package plus the listed name.
            String list = json.has("mixins") ? "mixins" : "client";
            json.getAsJsonArray(list).forEach(name -> expected.add(json.get("package").getAsString() + "." + name.getAsString()));
        }
        Set<String> applied = new TreeSet<>();
        // Mixin marks each merged method with MixinMerged naming its source class, so the applied
        // set comes from the targets' declared methods; a mixin aimed at a class missing from this
        // list, or one that merges no method, would show up as not applied.
        for (String target : new String[] {"4770", "1297", "1792", "1309", "1308", "1665", "1657", "4051", "4184", "634", "898", "4603", "922", "11226"})
            for (Method method : Class.forName("net.minecraft.class_" + target).getDeclaredMethods())
                if (method.isAnnotationPresent(MixinMerged.class))
                    applied.add(method.getAnnotation(MixinMerged.class).mixin());
        assertEquals(expected, applied);
    }

    /**
     * Fires the group's modify-entries event into an empty entries object and returns the items of
     * the stacks that listeners added.
     */
    private static List<class_1792> groupEntries(class_5321<?> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.stacks.stream().map(class_1799::method_7909).toList();
    }

    @Test
    void registersTheBlockItemsGroupEntriesAndComponentType() {
        assertSame(CursedBlocks.CURSED_FIRE, class_7923.field_41175.entries.get(class_2960.method_60655("cursed", "cursed_fire")));
        class_1792.class_1793 torch = class_7923.field_41178.entries.get(class_2960.method_60655("cursed", "cursed_torch")).settings;
        assertTrue(torch.fireproof);
        assertEquals(80, torch.maxDamage);
        assertEquals(1, class_7923.field_41178.entries.get(class_2960.method_60655("cursed", "heart")).settings.maxCount);
        class_1792.class_1793 cleaver = class_7923.field_41178.entries.get(class_2960.method_60655("cursed", "cleaver")).settings;
        assertEquals(List.of(class_9886.field_52587, 4.0F, -3.4F), List.of(cleaver.material, cleaver.attackDamage, cleaver.attackSpeed));
        assertEquals(List.of(CursedItems.CURSED_TORCH), groupEntries(class_7706.field_41060));
        assertEquals(List.of(CursedItems.CLEAVER), groupEntries(class_7706.field_40202));
        assertSame(Codec.STRING, class_7923.field_49658.entries.get(class_2960.method_60655("cursed", "opal_owner")).codec);
    }

    @Test
    void clientRendersCursedFireInTheCutoutLayer() {
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.LAYERS.get(CursedBlocks.CURSED_FIRE));
    }

    @Test
    void everyEntityHasBothComponentsAndARespawnedPlayerKeepsItsUndeadState() {
        class_1297 entity = new class_1297(world);
        assertTrue(CursedCComponents.ON_CURSED_FIRE.isProvidedBy(entity) && CursedCComponents.UNDEAD.isProvidedBy(entity));
        class_1657 player = new class_1657(world);
        undead(player).setEntityUndead(true);
        undead(player).setCureTime(300);
        // respawn must carry the undead flag and the cure timer of 300 over to the new player
        // object.
        class_1657 respawned = player.respawn();
        assertTrue(undead(respawned).isUndead());
        assertEquals(300, undead(respawned).getCureTimer());
    }

    @Test
    void dataGenerationWritesTheCleaverRecipeAsCommitted(@TempDir Path output) throws Exception {
        // Setting these before Main.main turns the run into data generation into the temporary
        // directory.
        System.setProperty("fabric-api.datagen", "");
        System.setProperty("fabric-api.datagen.output-dir", output.toString());
        try {
            Main.main(new String[0]);
        } finally {
            // Clearing the datagen switch keeps later game starts in this JVM from also running
            // data generation.
            System.clearProperty("fabric-api.datagen");
        }
        String recipe = Files.readString(output.resolve("data/cursed/recipe/cleaver.json"));
        // Parsed JSON is compared, so key order and formatting do not matter for this check;
        // Gson's lenient parsing accepts the single-quoted form.
        assertEquals(JsonParser.parseString("{type: 'minecraft:crafting_shaped', category: 'equipment', group: 'cleaver', key: {i: 'minecraft:iron_ingot', l: 'minecraft:stick'},"
                + " pattern: ['li', 'li', 'l '], result: {count: 1, id: 'cursed:cleaver'}}"), JsonParser.parseString(recipe));
        for (String file : new String[] {"recipe/cleaver.json", "advancement/recipes/combat/cleaver.json"})
            assertEquals(Files.readString(Path.of("src/main/generated/data/cursed/" + file)), Files.readString(output.resolve("data/cursed/" + file)));
    }
}
