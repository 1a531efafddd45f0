// Stand-in for Minecraft's EntityModel.
package net.minecraft;

public class class_583<S> {
    /**
     * Records only the color instead of drawing.
     */
    public void method_62100(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        vertices.colors.add(color);
    }
}
