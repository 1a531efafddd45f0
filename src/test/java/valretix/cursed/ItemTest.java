/*
 * Tests the mod's items through direct calls: a field_8600 used on cursed fire becomes a cursed
 * torch, the torch lights cursed fire and decays while held, its bar colour follows its damage,
 * and the cleaver's bonus depends on distance. Each test gets a fresh server world from ModTest
 * and uses the block position at the origin.
 */
package valretix.cursed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import valretix.cursed.blocks.CursedBlocks;
import valretix.cursed.items.CursedItems;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1269;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class ItemTest extends ModTest {
    private final class_2338 pos = new class_2338(0, 0, 0);

    @Test
    void aStickUsedOnCursedFireBecomesACursedTorch() {
        class_1657 player = holding(spawn(new class_1657(world)), class_1802.field_8600, 2);
        // With no cursed fire at pos the use returns field_5811 and leaves both items; once the
        // fire is placed it returns field_5812, spends one and puts a cursed torch in slot 0.
        assertEquals(class_1269.field_5811, class_1802.field_8600.method_7884(new class_1838(player, class_1268.field_5808, pos)));
        assertEquals(2, player.method_5998(class_1268.field_5808).method_7947());
        world.method_8501(pos, CursedBlocks.CURSED_FIRE.method_9564());
        assertEquals(class_1269.field_5812, class_1802.field_8600.method_7884(new class_1838(player, class_1268.field_5808, pos)));
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
        assertSame(CursedItems.CURSED_TORCH, player.method_31548().method_67533().get(0).method_7909());
    }

    @Test
    void aCursedTorchLightsCursedFireAboveAnOpenBlock() {
        class_1657 player = holding(spawn(new class_1657(world)), CursedItems.CURSED_TORCH, 1);
        world.method_8501(pos, class_2246.field_10114.method_9564());
        assertEquals(class_1269.field_5812, CursedItems.CURSED_TORCH.method_7884(new class_1838(player, class_1268.field_5808, pos)));
        assertSame(CursedBlocks.CURSED_FIRE, world.method_8320(pos.method_10084()).method_26204());
        // A single lighting takes the torch's damage to 80, the maximum LoadTest checks.
        assertEquals(80, player.method_5998(class_1268.field_5808).method_7919());
        holding(player, CursedItems.CURSED_TORCH, 1);
        // A fresh torch used at pos.method_10074(), which was never set, lights nothing and takes
        // no damage.
        assertEquals(class_1269.field_5811, CursedItems.CURSED_TORCH.method_7884(new class_1838(player, class_1268.field_5808, pos.method_10074())));
        assertSame(class_2246.field_10114, world.method_8320(pos).method_26204());
        assertEquals(0, player.method_5998(class_1268.field_5808).method_7919());
    }

    private void tick(class_1657 player, class_1799 torch, int ticks) {
        for (int i = 0; i < ticks; i++)
            CursedItems.CURSED_TORCH.method_7888(torch, world, player, class_1304.field_6173);
    }

    @Test
    void aHeldCursedTorchDecaysEvery25TicksAndSetsItsHolderOnFireAsItBreaks() {
        class_1657 player = spawn(new class_1657(world));
        class_1799 torch = new class_1799(CursedItems.CURSED_TORCH, 1);
        // Ticks until the first point of damage appears, at most 26 times, so the later counts
        // start right after a decay whatever the starting phase.
        for (int i = 0; i < 26 && torch.method_7919() == 0; i++)
            tick(player, torch, 1);
        // 24 further ticks keep damage at 1 and the 25th raises it to 2, pinning the period at 25
        // ticks.
        tick(player, torch, 24);
        assertEquals(1, torch.method_7919());
        tick(player, torch, 1);
        assertEquals(2, torch.method_7919());
        torch.method_7970(76, null, null);
        tick(player, torch, 25);
        assertEquals(0, torch.method_7947());
        assertTrue(fire(player).isOnCursedFire());
        class_1657 creative = spawn(new class_1657(world));
        creative.creative = true;
        class_1799 kept = new class_1799(CursedItems.CURSED_TORCH, 1);
        // Sixty ticks cover two full periods, yet a creative holder's torch takes no damage and
        // the holder is not set alight.
        tick(creative, kept, 60);
        assertEquals(0, kept.method_7919());
        assertFalse(fire(creative).isOnCursedFire());
    }

    @Test
    void theCursedTorchBarColourFollowsTheDamageQuarter() {
        List<Integer> colours = List.of(0, 20, 40, 79).stream().map(damage -> {
            class_1799 torch = new class_1799(CursedItems.CURSED_TORCH, 1);
            torch.method_7970(damage, null, null);
            // Damage 0, 20, 40 and 79 out of 80 fall into each quarter in turn, one colour per
            // quarter.
            return CursedItems.CURSED_TORCH.method_31571(torch);
        }).toList();
        assertEquals(List.of(0xFFF68692, 0xFFE45C95, 0xFFD15DE7, 0xFFAC43C0), colours);
    }

    @Test
    void theCleaverHitsHarderUpClose() {
        class_1308 attacker = spawn(new class_1308(world));
        class_1308 target = spawn(new class_1308(world));
        target.x = 0.5;
        // With base damage 4, a target at x 0.5 gets 1 back and one at x 1.0 gets 0, relative to
        // an attacker whose position is left unset; a source with no attacker gets 0 even at x
        // 0.5.
        assertEquals(1.0F, CursedItems.CLEAVER.method_58403(target, 4.0F, new class_1282(attacker, attacker)));
        target.x = 1.0;
        assertEquals(0.0F, CursedItems.CLEAVER.method_58403(target, 4.0F, new class_1282(attacker, attacker)));
        target.x = 0.5;
        assertEquals(0.0F, CursedItems.CLEAVER.method_58403(target, 4.0F, new class_1282(null, null)));
    }
}
