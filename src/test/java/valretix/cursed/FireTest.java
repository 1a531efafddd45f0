/*
 * Tests the cursed fire mechanics on the server world: entering the block, fire placement turning
 * into cursed fire over one block stack, the per-tick energy drain and the damage or fuel burning
 * once it runs out, the exemptions, saving and loading, and the burning flag. State is set through
 * the ON_CURSED_FIRE component and advanced with tickEntity.
 */
package valretix.cursed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import valretix.cursed.blocks.CursedBlocks;
import valretix.cursed.components.cca.CursedFireComponent;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7134;

import org.junit.jupiter.api.Test;

class FireTest extends ModTest {
    /**
     * Spawns the entity and marks it as on cursed fire, returning it so a test can build and
     * ignite in one expression.
     */
    private <T extends class_1297> T burning(T entity) {
        fire(spawn(entity)).setOnCursedFire(true);
        return entity;
    }

    @Test
    void anEntityInCursedFireIsSetOnCursedFireAndBurns() {
        class_1308 mob = spawn(new class_1308(world));
        CursedBlocks.CURSED_FIRE.method_9564().onEntityCollision(world, new class_2338(0, 0, 0), mob);
        assertTrue(fire(mob).isOnCursedFire());
        assertTrue(mob.fireTicks > 0);
    }

    @Test
    void fireOnSoulSandOverBuddingAmethystSometimesBecomesCursedFire() {
        // Only the column at x = 0 has field_27160 under its field_10114; the one at x = 5 has
        // field_10114 alone and serves as the control.
        world.method_8501(new class_2338(0, 0, 0), class_2246.field_27160.method_9564());
        world.method_8501(new class_2338(0, 1, 0), class_2246.field_10114.method_9564());
        world.method_8501(new class_2338(5, 1, 0), class_2246.field_10114.method_9564());
        Set<class_2248> placed = new HashSet<>();
        for (int i = 0; i < 200; i++)
            for (class_2338 pos : List.of(new class_2338(0, 2, 0), new class_2338(5, 2, 0))) {
                // Clearing to field_10124 first makes each round a fresh placement of field_10036
                // rather than a repeat of the same state.
                world.method_8501(pos, class_2246.field_10124.method_9564());
                world.method_8501(pos, class_2246.field_10036.method_9564());
                placed.add(world.method_8320(pos).method_26204());
                if (pos.x() == 5)
                    assertSame(class_2246.field_10036, world.method_8320(pos).method_26204());
            }
        // Both outcomes must appear at x = 0 within 200 rounds, so the test relies on the chance
        // being neither zero nor certain.
        assertEquals(Set.of(class_2246.field_10036, CursedBlocks.CURSED_FIRE), placed);
    }

    @Test
    void energyDrainsThenDamagesAndBothDoubleInTheNether() {
        class_3218 nether = new class_3218();
        nether.dimension = new class_6880<>(class_7134.field_37667);
        for (class_3218 dimension : List.of(world, nether)) {
            int factor = dimension == nether ? 2 : 1;
            class_1308 mob = new class_1308(dimension);
            fire(mob).setOnCursedFire(true);
            // From a starting energy of 200, one tick leaves 195 in the plain world and 190 in the
            // nether, where factor is 2.
            dimension.tickEntity(mob);
            assertEquals(200 - 5 * factor, fire(mob).getEnergy());
            fire(mob).setEnergy(0);
            // At zero energy a tick costs health instead, 20 down to 19 or 18, and refills energy
            // to 40.
            dimension.tickEntity(mob);
            assertEquals(20 - factor, mob.health);
            assertEquals(40, fire(mob).getEnergy());
        }
    }

    @Test
    void aPlayerOutOfEnergyBurnsItsBestFuelFirst() {
        class_1657 player = burning(new class_1657(world));
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(class_1802.field_8600, 3));
        inventory.method_5447(1, new class_1799(class_1802.field_8187, 1));
        inventory.method_5447(2, new class_1799(class_1802.field_8600, 5));
        fire(player).setEnergy(0);
        // Slot 1's field_8187 is burned before either field_8600 stack: energy jumps to 20000 and
        // the slot is left holding field_8550.
        world.tickEntity(player);
        assertEquals(20000, fire(player).getEnergy());
        assertSame(class_1802.field_8550, inventory.method_67533().get(1).method_7909());
        fire(player).setEnergy(0);
        // The next refill takes one field_8600 for 100 energy, from slot 2 (5 to 4) while slot 0
        // keeps 3, and health stays 20 because fuel was found.
        world.tickEntity(player);
        assertEquals(100, fire(player).getEnergy());
        assertEquals(3, inventory.method_67533().get(0).method_7947());
        assertEquals(4, inventory.method_67533().get(2).method_7947());
        assertEquals(20, player.health);
    }

    @Test
    void fireResistanceCreativeSpectatorAndNonLivingEntitiesAreSpared() {
        class_1308 resistant = burning(new class_1308(world));
        resistant.effects.add(class_1294.field_5918);
        world.tickEntity(resistant);
        assertEquals(200, fire(resistant).getEnergy());
        class_1297 arrow = burning(new class_1297(world));
        world.tickEntity(arrow);
        assertEquals(200, fire(arrow).getEnergy());
        // The first pass tests a creative player, the second a spectator; either way the fuel
        // stays in slot 0 and energy still resets to 40.
        for (boolean creative : new boolean[] {true, false}) {
            class_1657 player = burning(new class_1657(world));
            player.creative = creative;
            player.spectator = !creative;
            player.method_31548().method_5447(0, new class_1799(class_1802.field_8187, 1));
            fire(player).setEnergy(0);
            world.tickEntity(player);
            assertSame(class_1802.field_8187, player.method_31548().method_67533().get(0).method_7909());
            assertEquals(40, fire(player).getEnergy());
        }
    }

    @Test
    void stateRoundTripsAndAMissingEnergyReadsAs50() {
        CursedFireComponent burning = fire(burning(new class_1308(world)));
        burning.setEnergy(123);
        class_11372 written = new class_11372();
        burning.writeData(written);
        CursedFireComponent copy = fire(new class_1308(world));
        copy.readData(new class_11368(written));
        assertTrue(copy.isOnCursedFire());
        assertEquals(123, copy.getEnergy());
        // Reading empty data clears the flag and gives energy 50, not the 200 a new component
        // starts with.
        copy.readData(new class_11368(new class_11372()));
        assertFalse(copy.isOnCursedFire());
        assertEquals(50, copy.getEnergy());
    }

    @Test
    void aLivingEntityOnCursedFireIsOnFire() {
        class_1308 mob = spawn(new class_1308(world));
        assertFalse(mob.method_5809());
        fire(mob).setOnCursedFire(true);
        assertTrue(mob.method_5809());
    }
}
