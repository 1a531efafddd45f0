// Stand-in for Minecraft's ClientWaypointHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_11264 {
    public final List<class_11200> waypoints = new ArrayList<>();

    public void method_70954(class_1297 receiver, Consumer<class_11200> action) {
        waypoints.forEach(action);
    }
}
