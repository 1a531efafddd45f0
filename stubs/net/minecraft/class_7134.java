// Stand-in for Minecraft's DimensionTypes.
package net.minecraft;

public class class_7134 {
    public static final class_5321<Object> field_37666 = class_5321.of("dimension_type", "overworld");
    public static final class_5321<Object> field_37667 = class_5321.of("dimension_type", "the_nether");
}
