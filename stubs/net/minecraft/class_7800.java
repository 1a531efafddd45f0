// Stand-in for Minecraft's RecipeCategory, with the crafting book category a crafting recipe of it is written under.
package net.minecraft;

public enum class_7800 {
    field_40639("combat", "equipment");

    public final String name;
    public final String craftingCategory;

    class_7800(String name, String craftingCategory) {
        this.name = name;
        this.craftingCategory = craftingCategory;
    }
}
