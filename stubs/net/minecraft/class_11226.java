// Stand-in for Minecraft's LocatorBar.
package net.minecraft;

public class class_11226 {
    public final class_11264 waypointHandler = new class_11264();
    private class_310 field_59860;

    public class_11226(class_310 client) {
        field_59860 = client;
    }

    public void method_70865(class_332 context, class_9779 tickCounter) {
        context.drawn.add("locator_bar");
    }

    public void method_70868(class_332 context, class_9779 tickCounter) {
        // Records each waypoint rather than drawing it.
        waypointHandler.method_70954(field_59860.method_1560(), context.drawn::add);
    }
}
