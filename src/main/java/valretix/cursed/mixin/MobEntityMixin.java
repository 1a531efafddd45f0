/*
 * Adds two mob behaviours. Each tick, a mob drops its current target when exactly one of the two
 * is a ghost. This covers targets set by any path, not only through TargetPredicateMixin. When
 * loot is dropped for a mob of one particular type killed by a living attacker holding a cleaver,
 * a random draw may drop a heart item in place of the normal loot.
 */
package valretix.cursed.mixin;

import valretix.cursed.items.CursedItems;
import valretix.cursed.items.item.CleaverItem;
import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1640;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public class MobEntityMixin {

    // Ghosts and non-ghosts drop each other as targets
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void ghost$updateTarget(CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;
        class_1309 target = mob.method_5968();
        if (target != null) {
            boolean mobIsGhost = UndeadUtils.isGhost(mob);
            boolean targetIsGhost = UndeadUtils.isGhost(target);
            // Two ghosts, or two non-ghosts, keep their target. Only a mixed pair, for example a
            // ghost mob aiming at a living target, clears it.
            if (mobIsGhost != targetIsGhost) {
                mob.method_5980(null);
            }
        }
    }


    @Inject(method = "dropLoot", at = @At("HEAD"), cancellable = true)
    private void cleaver$witchHeartDrop(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;
        // Damage with no living attacking entity keeps normal loot.
        if (!(damageSource.method_5529() instanceof class_1309 attacker)) return;

        if (mob instanceof class_1640) {
            class_1799 weapon = attacker.method_6118(class_1304.field_6173);
            if (weapon.method_7909() instanceof CleaverItem) {
                // Only a result of exactly 1 drops the heart; any other result falls through to
                // normal loot.
                if (class_5819.method_43047().method_39332(0, 3) == 1) {
                    mob.method_5706(world, CursedItems.HEART);
                    // Cancelling skips the vanilla loot drop, so the heart replaces the usual
                    // drops rather than adding to them.
                    ci.cancel();
                }
            }
        }
    }
}
