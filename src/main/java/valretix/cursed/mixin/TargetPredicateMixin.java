/*
 * Filters target checks by ghost status. A ghost tester rejects any target that is not dead, and
 * any other tester rejects ghost targets. In every other case the vanilla test runs.
 */
package valretix.cursed.mixin;

import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4051.class)
public class TargetPredicateMixin {

    // Ghosts cannot target the living, and non-ghosts cannot target ghosts
    @Inject(method = "test", at = @At("HEAD"), cancellable = true)
    private void ghost$disableMobAggro(class_3218 world, @Nullable class_1309 tester, class_1309 target, CallbackInfoReturnable<Boolean> cir) {
        // Ghost testers may still target entities marked dead, since only targets that are not
        // dead are refused.
        if (UndeadUtils.isGhost(tester)) {
            if (UndeadUtils.isNotDead(target)) {
                cir.setReturnValue(false);
                cir.cancel();
            }
        }else {
            if (UndeadUtils.isGhost(target)) {
                cir.setReturnValue(false);
                cir.cancel();
            }
        }
    }
}
