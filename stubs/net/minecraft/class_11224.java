// Stand-in for Minecraft's ExperienceBar.
package net.minecraft;

public class class_11224 {
    public class_11224(class_310 client) {
    }

    public void method_70865(class_332 context, class_9779 tickCounter) {
        // Only records the name, where the game draws the bar.
        context.drawn.add("experience_bar");
    }
}
