package valretix.cursed;

import net.minecraft.class_1297;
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
}
