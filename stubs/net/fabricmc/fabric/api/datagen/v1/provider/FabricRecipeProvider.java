// Stand-in for Fabric API's FabricRecipeProvider: runs the recipe generator and writes what it exports as sorted JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_7225;

public abstract class FabricRecipeProvider extends class_2446.class_10114 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    @Override
    public void method_10319() throws IOException {
        try {
            // Blocks on the registries and writes each file synchronously, where Fabric API chains
            // the work and returns a future.
            method_62766(registriesFuture.join(), (path, json) -> {
                Path file = output.path().resolve("data/" + path.namespace() + "/" + path.path() + ".json");
                try {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(sorted(json)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }).method_10419();
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    // The game writes "type" first, then "parent", then the other keys in order.
    private static JsonElement sorted(JsonElement element) {
        if (element instanceof JsonObject object) {
            JsonObject sorted = new JsonObject();
            object.keySet().stream()
                    .sorted(Comparator.comparing((String key) -> key.equals("type") ? 0 : key.equals("parent") ? 1 : 2).thenComparing(key -> key))
                    .forEach(key -> sorted.add(key, sorted(object.get(key))));
            return sorted;
        }
        if (element instanceof JsonArray array) {
            JsonArray sorted = new JsonArray();
            array.forEach(item -> sorted.add(sorted(item)));
            return sorted;
        }
        return element;
    }
}
