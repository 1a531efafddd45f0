// Stand-in for the game's start: runs the mods' entrypoints as Fabric Loader does, or data generation, and reports what the mods registered.
package net.minecraft.client.main;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class Main {
    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        if (System.getProperty("fabric-api.datagen") != null) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            try {
                generator.run();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return;
        }
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // The report of the mods' registry entries and render layers is added here, since the game
        // prints no such listing.
        Map<String, class_2378<?>> registries = Map.of("block", class_7923.field_41175, "item", class_7923.field_41178, "data component type", class_7923.field_49658);
        registries.forEach((kind, registry) -> registry.entries.keySet().stream().filter(id -> !id.namespace().equals("minecraft"))
                .forEach(id -> System.out.println("Registered " + kind + " " + id)));
        BlockRenderLayerMap.LAYERS.forEach((block, layer) -> System.out.println("Render layer of " + class_7923.field_41175.method_10221(block) + ": " + layer));
    }
}
