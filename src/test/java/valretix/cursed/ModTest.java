/*
 * Shared base for the test classes: a static initializer runs Main.main, and each test instance
 * gets its own class_3218 plus helpers to spawn entities, fill the field_6173 slot and fetch the
 * two components.
 */
package valretix.cursed;

import valretix.cursed.components.CursedCComponents;
import valretix.cursed.components.cca.CursedFireComponent;
import valretix.cursed.components.cca.UndeadComponent;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.client.main.Main;

/**
 * Starts the mod once, as the game does, and gives each test a fresh server world.
 */
abstract class ModTest {
    static {
        Main.main(new String[0]);
    }

    final class_3218 world = new class_3218();

    <T extends class_1297> T spawn(T entity) {
        world.entities.add(entity);
        return entity;
    }

    static <T extends class_1309> T holding(T entity, class_1792 item, int count) {
        // Replaces whatever the slot held, which ItemTest relies on to hand a player a fresh
        // torch.
        entity.method_5673(class_1304.field_6173, new class_1799(item, count));
        return entity;
    }

    static UndeadComponent undead(class_1297 entity) {
        return CursedCComponents.UNDEAD.get(entity);
    }

    static CursedFireComponent fire(class_1297 entity) {
        return CursedCComponents.ON_CURSED_FIRE.get(entity);
    }
}
