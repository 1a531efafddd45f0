/*
 * Tests the undead, ghost and cure rules on the server world: sunlight burning, who may hurt or
 * target whom, the cleaver kill that leaves a ghost, the golden-apple cure and its timer, ghost
 * hunger, projectiles taking their owner's state, the heart item, witch heart drops, wither
 * skeletons taking cleavers, and how UndeadUtils treats null. Helpers spawn an entity already set
 * as a ghost or as undead.
 */
package valretix.cursed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import valretix.cursed.items.CursedItems;
import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1639;
import net.minecraft.class_1640;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4051;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class UndeadTest extends ModTest {
    private <T extends class_1297> T ghost(T entity) {
        undead(spawn(entity)).setGhost(true);
        return entity;
    }

    private <T extends class_1297> T undeadOne(T entity) {
        undead(spawn(entity)).setEntityUndead(true);
        return entity;
    }

    /**
     * Uses its own world and an unspawned mob per case, so one setup such as night or a block
     * overhead cannot leak into the next; it reports whether one tick lit the mob.
     */
    private static boolean burnsAfterATick(Consumer<class_1308> setup) {
        class_3218 world = new class_3218();
        class_1308 mob = new class_1308(world);
        undead(mob).setEntityUndead(true);
        setup.accept(mob);
        world.tickEntity(mob);
        return mob.fireTicks > 0;
    }

    @Test
    void anUndeadBurnsByDayUnderOpenSkyBareHeadedAndDry() {
        // The bare case must burn, and each later case removes one condition: night, a block at
        // (0, 3, 0) over the mob, an item in slot field_6169, water or rain, or the undead flag
        // itself.
        assertTrue(burnsAfterATick(mob -> {}));
        assertFalse(burnsAfterATick(mob -> mob.method_37908().night = true));
        assertFalse(burnsAfterATick(mob -> mob.method_37908().method_8501(new class_2338(0, 3, 0), class_2246.field_10114.method_9564())));
        assertFalse(burnsAfterATick(mob -> mob.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8620, 1))));
        assertFalse(burnsAfterATick(mob -> mob.touchingWaterOrRain = true));
        assertFalse(burnsAfterATick(mob -> undead(mob).setEntityUndead(false)));
    }

    @Test
    void ghostsCannotHurtTheLiving() {
        class_1308 ghost = ghost(new class_1308(world));
        class_1308 living = spawn(new class_1308(world));
        // A ghost's hit on a living mob returns false and leaves health at 20, while the same 5
        // damage takes an undead or another ghost from 20 to 15.
        assertFalse(living.method_64397(world, new class_1282(ghost, ghost), 5.0F));
        assertEquals(20.0F, living.health);
        for (class_1308 target : List.of(undeadOne(new class_1308(world)), ghost(new class_1308(world)))) {
            target.method_64397(world, new class_1282(ghost, ghost), 5.0F);
            assertEquals(15.0F, target.health);
        }
        // Damage without an attacker still reaches the living mob, 20 to 15.
        living.method_64397(world, new class_1282(null, null), 5.0F);
        assertEquals(15.0F, living.health);
    }

    @Test
    void aCleaverKillOnCursedFireLeavesAGhost() {
        class_1308 butcher = holding(spawn(new class_1308(world)), CursedItems.CLEAVER, 1);
        class_1308 victim = spawn(new class_1308(world));
        fire(victim).setOnCursedFire(true);
        // Burning plus an attacker holding the cleaver turns a 100-damage killing blow into
        // survival at 10 health as a ghost, with the cursed fire put out.
        victim.method_64397(world, new class_1282(butcher, butcher), 100.0F);
        assertFalse(victim.dead);
        assertEquals(10.0F, victim.health);
        assertTrue(undead(victim).isGhost());
        assertFalse(fire(victim).isOnCursedFire());

        class_1308 unarmed = spawn(new class_1308(world));
        class_1308 burning = spawn(new class_1308(world));
        fire(burning).setOnCursedFire(true);
        burning.method_64397(world, new class_1282(unarmed, unarmed), 100.0F);
        class_1308 cold = spawn(new class_1308(world));
        cold.method_64397(world, new class_1282(butcher, butcher), 100.0F);
        // Either condition alone is not enough: without the cleaver, or without the fire, the
        // victim dies and is no ghost.
        assertTrue(burning.dead && cold.dead);
        assertFalse(UndeadUtils.isGhost(burning) || UndeadUtils.isGhost(cold));
    }

    @Test
    void aGoldenAppleStartsTheCureOnlyForAWeakenedUndead() {
        class_1308 patient = undeadOne(new class_1308(world));
        patient.effects.add(class_1294.field_5911);
        class_1802.field_8463.method_7861(new class_1799(class_1802.field_8463, 1), world, patient);
        // The cure consumes the field_5911 effect and sets a timer between 1200 and 2400
        // inclusive.
        assertFalse(patient.method_6059(class_1294.field_5911));
        int timer = undead(patient).getCureTimer();
        assertTrue(timer >= 1200 && timer <= 2400, "cure timer " + timer);

        class_1308 stickEater = undeadOne(new class_1308(world));
        stickEater.effects.add(class_1294.field_5911);
        class_1802.field_8600.method_7861(new class_1799(class_1802.field_8600, 1), world, stickEater);
        class_1308 strong = undeadOne(new class_1308(world));
        class_1308 living = spawn(new class_1308(world));
        living.effects.add(class_1294.field_5911);
        for (class_1308 mob : List.of(strong, living))
            class_1802.field_8367.method_7861(new class_1799(class_1802.field_8367, 1), world, mob);
        // -1 means no cure is running: field_8600 does not count as a cure, an undead without the
        // effect is not weakened, and a living mob has nothing to cure, so field_8367 starts
        // nothing for those two.
        for (class_1308 mob : List.of(stickEater, strong, living))
            assertEquals(-1, undead(mob).getCureTimer());
        // A failed cure attempt leaves the effect in place.
        assertTrue(stickEater.method_6059(class_1294.field_5911));
    }

    @Test
    void theCureTimerCountsDownWhileUndeadAndCuresOnce() {
        class_1308 patient = undeadOne(new class_1308(world));
        undead(patient).setCureTime(2);
        world.tickEntity(patient);
        world.tickEntity(patient);
        assertTrue(undead(patient).isUndead());
        // A timer of 2 survives two ticks and cures on the third, then resets to -1.
        world.tickEntity(patient);
        assertFalse(undead(patient).isUndead());
        assertEquals(-1, undead(patient).getCureTimer());
        undead(patient).setCureTime(5);
        // Once cured the timer is no longer counted down, so a new value of 5 stays put and the
        // cure cannot happen twice.
        world.tickEntity(patient);
        assertEquals(5, undead(patient).getCureTimer());
    }

    @Test
    void anUndeadPlayerWhoDiesLosesItsCure() {
        class_1657 player = undeadOne(new class_1657(world));
        undead(player).setCureTime(500);
        player.method_64397(world, new class_1282(null, null), 100.0F);
        assertTrue(player.dead);
        // Death of an undead player discards its running cure, resetting the timer from 500 to -1.
        assertEquals(-1, undead(player).getCureTimer());
    }

    @Test
    void aGhostPlayerGetsHungryEvery21TicksAboveOneFood() {
        class_1657 player = ghost(new class_1657(world));
        for (int i = 0; i < 22; i++)
            world.tickEntity(player);
        // 22 ticks span one 21-tick period, so exactly one 0.2 step of exhaustion is expected; at
        // food level 1 none is added.
        assertEquals(0.2F, player.method_7344().exhaustion, 1e-6);
        class_1657 starving = ghost(new class_1657(world));
        starving.method_7344().foodLevel = 1;
        for (int i = 0; i < 22; i++)
            world.tickEntity(starving);
        assertEquals(0.0F, starving.method_7344().exhaustion);
    }

    @Test
    void ghostsAndTheOthersDropAndIgnoreEachOtherAsTargets() {
        class_1308 ghost = ghost(new class_1308(world));
        class_1308 otherGhost = ghost(new class_1308(world));
        class_1308 living = spawn(new class_1308(world));
        class_1308 undeadMob = undeadOne(new class_1308(world));
        // Each triple is attacker, assigned target and the target expected after a tick: ghosts
        // drop living targets, the living drop ghosts, and ghost-ghost and living-undead pairs are
        // kept.
        for (class_1308[] pair : new class_1308[][] {{ghost, living, null}, {ghost, otherGhost, otherGhost}, {living, ghost, null}, {living, undeadMob, undeadMob}}) {
            pair[0].method_5980(pair[1]);
            world.tickEntity(pair[0]);
            assertSame(pair[2], pair[0].method_5968());
        }
        class_4051 predicate = new class_4051();
        assertFalse(predicate.method_18419(world, ghost, living));
        // The predicate agrees, and an undead stays a valid target for both ghosts and the living.
        assertTrue(predicate.method_18419(world, ghost, undeadMob));
        assertFalse(predicate.method_18419(world, living, ghost));
        assertTrue(predicate.method_18419(world, living, undeadMob));
    }

    @Test
    void aProjectileTakesItsOwnersStateOnceGhostFirst() {
        class_1308 owner = ghost(new class_1308(world));
        class_1665 arrow = spawn(new class_1665(world));
        arrow.owner = owner;
        world.tickEntity(arrow);
        // A ghost owner's state is copied onto the arrow on its tick.
        assertTrue(UndeadUtils.isGhost(arrow));
        undead(owner).setEntityUndead(true);
        class_1665 second = spawn(new class_1665(world));
        second.owner = owner;
        world.tickEntity(second);
        assertTrue(UndeadUtils.isUndead(second));
        undead(owner).setGhost(true);
        world.tickEntity(second);
        // Turning the owner back into a ghost does not change an arrow that already took its
        // state, so the copy happens once.
        assertTrue(UndeadUtils.isUndead(second));
    }

    @Test
    void aCursedProjectileIgnitesOnlyTargetsOfItsOwnKind() {
        class_1665 arrow = spawn(new class_1665(world));
        class_1665 ghostArrow = ghost(new class_1665(world));
        for (class_1665 projectile : List.of(arrow, ghostArrow))
            fire(projectile).setOnCursedFire(true);
        for (class_1665 projectile : List.of(arrow, ghostArrow)) {
            class_1309 living = spawn(new class_1308(world));
            class_1309 undeadMob = undeadOne(new class_1308(world));
            projectile.method_7450(living);
            projectile.method_7450(undeadMob);
            // A normal cursed arrow ignites only the living target, a ghost one only the undead;
            // new targets are made for each projectile.
            assertEquals(projectile == arrow, fire(living).isOnCursedFire());
            assertEquals(projectile == ghostArrow, fire(undeadMob).isOnCursedFire());
        }
    }

    @Test
    void aHeartTurnsAGhostBackIntoAnUndead() {
        class_1657 player = holding(ghost(new class_1657(world)), CursedItems.HEART, 1);
        CursedItems.HEART.method_7836(world, player, class_1268.field_5808);
        assertTrue(undead(player).isUndead() && !undead(player).isGhost());
        // Exactly one sound is recorded, at the player's block position, and the heart is used up.
        assertEquals(List.of(List.of(class_3417.field_14905, player.method_24515(), class_3419.field_15248)), world.sounds);
        assertEquals(0, player.method_5998(class_1268.field_5808).method_7947());

        // An undead player that is not a ghost gets its own world, so its empty sound list cannot
        // be confused with the first player's; the heart is kept and nothing changes.
        class_1657 other = holding(undeadOne(new class_1657(new class_3218())), CursedItems.HEART, 1);
        CursedItems.HEART.method_7836(other.method_37908(), other, class_1268.field_5808);
        assertTrue(undead(other).isUndead());
        assertEquals(1, other.method_5998(class_1268.field_5808).method_7947());
        assertTrue(other.method_37908().sounds.isEmpty());
    }

    @Test
    void aWitchKilledWithACleaverSometimesDropsAHeartInsteadOfItsLoot() {
        class_1308 butcher = holding(spawn(new class_1308(world)), CursedItems.CLEAVER, 1);
        Set<List<Object>> drops = new HashSet<>();
        for (int i = 0; i < 100; i++)
            drops.add(lootOf(new class_1282(butcher, butcher)));
        // Over 100 kills the drops must be either the heart alone or the normal loot alone, never
        // both, and both must occur.
        assertEquals(Set.of(List.of(CursedItems.HEART), List.of(class_1802.field_8600)), drops);
        class_1297 anvil = new class_1297(world);
        for (int i = 0; i < 20; i++) {
            // Without a killer, or with a killer holding no cleaver, the loot is never swapped
            // across 20 tries each.
            assertEquals(List.of(class_1802.field_8600), lootOf(new class_1282(null, null)));
            assertEquals(List.of(class_1802.field_8600), lootOf(new class_1282(anvil, anvil)));
        }
    }

    /**
     * Kills a fresh witch in its own world so the entity list afterwards holds only its drops,
     * each read as an item entity's item.
     */
    private List<Object> lootOf(class_1282 source) {
        class_3218 world = new class_3218();
        class_1640 witch = new class_1640(world);
        witch.loot.add(class_1802.field_8600);
        witch.method_64397(world, source, 100.0F);
        return world.entities.stream().map(drop -> (Object) ((class_1542) drop).method_6983().method_7909()).toList();
    }

    @Test
    void aWitherSkeletonPicksUpATouchingCleaverUnlessItHoldsOne() {
        class_1639 skeleton = spawn(new class_1639(world));
        class_1542 cleaver = spawn(new class_1542(world, new class_1799(CursedItems.CLEAVER, 1)));
        cleaver.method_30949(skeleton);
        // The picked-up stack is the same object the item entity held, and the item entity leaves
        // the world.
        assertSame(cleaver.method_6983(), skeleton.method_6118(class_1304.field_6173));
        assertFalse(world.entities.contains(cleaver));
        class_1542 another = spawn(new class_1542(world, new class_1799(CursedItems.CLEAVER, 1)));
        another.method_30949(skeleton);
        // With a cleaver already in hand, the second one is left on the ground and the held one
        // unchanged.
        assertSame(cleaver.method_6983(), skeleton.method_6118(class_1304.field_6173));
        assertTrue(world.entities.contains(another));
        class_638 client = new class_638();
        class_1639 seen = new class_1639(client);
        new class_1542(client, new class_1799(CursedItems.CLEAVER, 1)).method_30949(seen);
        // On a client world the pickup never happens.
        assertTrue(seen.method_6118(class_1304.field_6173).isEmpty());
    }

    @Test
    void undeadChecksAreFalseForNull() {
        // Every check, the isNot variants included, is false for null, so isNotX(null) is not the
        // negation of isX(null).
        assertFalse(UndeadUtils.isUndead(null) || UndeadUtils.isDead(null) || UndeadUtils.isGhost(null) || UndeadUtils.isNotUndead(null)
                || UndeadUtils.isNotDead(null) || UndeadUtils.isNotGhost(null) || UndeadUtils.isCuring(null));
        class_1308 ghost = ghost(new class_1308(world));
        // A ghost counts as dead and not undead, and it is not curing.
        assertTrue(UndeadUtils.isDead(ghost) && UndeadUtils.isNotUndead(ghost) && !UndeadUtils.isNotDead(ghost) && !UndeadUtils.isCuring(ghost));
    }
}
