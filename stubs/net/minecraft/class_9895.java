// Stand-in for Minecraft's FuelRegistry.
package net.minecraft;

import java.util.Map;

public class class_9895 {
    /**
     * Only two items count as fuel here, while the game's registry knows many more.
     */
    private final Map<class_1792, Integer> fuelTicks = Map.of(class_1802.field_8187, 20000, class_1802.field_8600, 100);

    public boolean method_61752(class_1799 stack) {
        return fuelTicks.containsKey(stack.method_7909());
    }

    public int method_61755(class_1799 stack) {
        return fuelTicks.getOrDefault(stack.method_7909(), 0);
    }
}
