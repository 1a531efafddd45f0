// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public boolean dead;
    public final Set<class_6880<?>> effects = new HashSet<>();
    public final List<class_1935> loot = new ArrayList<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    public float method_6063() {
        return 20.0F;
    }

    /**
     * Stores any value, where the game clamps health between zero and the maximum.
     */
    public void method_6033(float health) {
        this.health = health;
    }

    public boolean method_6059(class_6880<?> effect) {
        return effects.contains(effect);
    }

    public boolean method_6016(class_6880<?> effect) {
        return effects.remove(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, new class_1799(class_1802.field_8162, 0));
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public boolean method_5679(class_3218 world, class_1282 source) {
        return false;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // No armour, cooldown or dead check here, so an entity already dead can die again.
        if (method_5679(world, source))
            return false;
        health -= amount;
        if (health <= 0.0F && !method_6095(source))
            method_6078(source);
        return true;
    }

    private boolean method_6095(class_1282 source) {
        return false;
    }

    public void method_6078(class_1282 source) {
        dead = true;
        method_16077((class_3218) method_37908(), source, source.method_5529() instanceof class_1657);
    }

    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        // Drops each listed item once whatever causedByPlayer is, where the game rolls a loot
        // table.
        for (class_1935 item : loot)
            method_5706(world, item);
    }
}
