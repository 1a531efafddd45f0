// Stand-in for Minecraft's RecipeExporter: takes each generated JSON file by its data path.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
    void accept(class_2960 path, JsonObject json);
}
