// Stand-in for Minecraft's ShapedRecipeJsonBuilder: writes the recipe and its unlock advancement as the game's datagen does.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1792> inputs = new LinkedHashMap<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();
    private String group;

    public class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    static class_175 criterion(String trigger, JsonObject conditions) {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger);
        json.add("conditions", conditions);
        return new class_175(json);
    }

    public class_2447 method_10439(String row) {
        // Rows of unequal width are accepted in this stub, where the game throws.
        pattern.add(row);
        return this;
    }

    public class_2447 method_10434(Character key, class_1935 item) {
        // A repeated symbol replaces the earlier item in this stub, where the game throws.
        inputs.put(key, item.method_8389());
        return this;
    }

    public class_2447 method_10435(String group) {
        this.group = group;
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Writes without the game's checks that criteria exist and that every pattern symbol has a
     * key.
     */
    public void method_10431(class_8790 exporter) {
        class_2960 id = class_7923.field_41178.method_10221(output);
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.craftingCategory);
        if (group != null)
            recipe.addProperty("group", group);
        JsonObject key = new JsonObject();
        inputs.forEach((symbol, item) -> key.addProperty(symbol.toString(), class_7923.field_41178.method_10221(item).toString()));
        recipe.add("key", key);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        recipe.add("pattern", rows);
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", id.toString());
        recipe.add("result", result);
        exporter.accept(class_2960.method_60655(id.namespace(), "recipe/" + id.path()), recipe);

        JsonObject recipeCondition = new JsonObject();
        recipeCondition.addProperty("recipe", id.toString());
        Map<String, class_175> unlock = new LinkedHashMap<>();
        unlock.put("has_the_recipe", criterion("minecraft:recipe_unlocked", recipeCondition));
        unlock.putAll(criteria);
        JsonObject criteriaJson = new JsonObject();
        JsonArray anyOf = new JsonArray();
        unlock.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.json());
            anyOf.add(name);
        });
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteriaJson);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        exporter.accept(class_2960.method_60655(id.namespace(), "advancement/recipes/" + category.name + "/" + id.path()), advancement);
    }
}
