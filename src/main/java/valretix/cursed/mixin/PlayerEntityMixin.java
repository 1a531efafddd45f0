/*
 * Handles ghost hunger and undead death for players. A per-player timer paces a small exhaustion
 * charge while the player is a ghost. Dying while undead resets the stored cure time to -1.
 */
package valretix.cursed.mixin;

import valretix.cursed.components.CursedCComponents;
import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1282;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {


    /**
     * Counts ticks between exhaustion charges. It lives on the mixin instance, so each player
     * keeps its own count.
     */
    @Unique
    int ghostExhaustTimer = 0;

    // Ghost players slowly lose saturation
    @Inject(method = "tick", at = @At ("HEAD") )
    private void ghost$decayHunger(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        if (UndeadUtils.isGhost(player)){
            // After a charge the timer is 20 and falls to 0 over the next 20 ticks, so charges
            // come every 21 ticks. While the value read is 1.0 or below, the timer keeps dropping
            // below zero, so a charge follows as soon as the value rises again.
            if (ghostExhaustTimer <= 0 && player.method_7344().method_7586() > 1.0F) {
                player.method_7322(0.1F);
                ghostExhaustTimer = 20;
            } else {
                ghostExhaustTimer -= 1;
            }
        }
    }

    @Inject(method = "onDeath", at = @At("HEAD"), cancellable = true)
    private void undead$restCureOnDeath(class_1282 damageSource, CallbackInfo ci) {
        class_1657 user = (class_1657) (Object) this;

        if (UndeadUtils.isUndead(user)) {
            // Overwrites any cure time set by ItemMixin, so a pending cure does not carry past
            // death.
            CursedCComponents.UNDEAD.get(user).setCureTime(-1);
        }
    }



}
