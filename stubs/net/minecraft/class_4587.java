// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4587 {
    public final Quaternionf rotation = new Quaternionf();

    public void method_22907(Quaternionf quaternion) {
        // Tracks only rotation, not the game's pose matrices.
        rotation.mul(quaternion);
    }
}
