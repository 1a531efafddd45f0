// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public double x;
    public double y;
    public double z;
    public int fireTicks;
    public boolean touchingWaterOrRain;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Does nothing here, so fireTicks never counts down as in the game's tick.
     */
    public void method_5773() {
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20.0F));
    }

    public boolean method_5721() {
        return touchingWaterOrRain;
    }

    public boolean method_30949(class_1297 other) {
        return false;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    public class_1542 method_5706(class_3218 world, class_1935 item) {
        class_1542 drop = new class_1542(world, new class_1799(item, 1));
        world.entities.add(drop);
        return drop;
    }

    public void method_5768(class_3218 world) {
        // Only removes the entity, where the game's living entities die through damage and drop
        // loot.
        world.entities.remove(this);
    }
}
