// Stand-in for Minecraft's LivingEntityRenderState.
package net.minecraft;

public class class_10042 {
    public float field_53328;
    public boolean field_53456;
}
