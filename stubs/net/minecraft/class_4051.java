// Stand-in for Minecraft's TargetPredicate.
package net.minecraft;

public class class_4051 {
    public boolean method_18419(class_3218 world, class_1309 tester, class_1309 target) {
        // Only rejects self-targeting, while the game also checks range, visibility and
        // attackability.
        return tester != target;
    }
}
