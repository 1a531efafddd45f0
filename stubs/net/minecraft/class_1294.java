// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<Object> field_5911 = new class_6880<>(class_5321.of("mob_effect", "weakness"));
    public static final class_6880<Object> field_5918 = new class_6880<>(class_5321.of("mob_effect", "fire_resistance"));
}
