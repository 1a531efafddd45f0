/*
 * Changes three living-entity behaviours around the undead components. Damage from a ghost
 * attacker is ignored by any target whose undead component does not report dead. Each tick, a
 * check from UndeadUtils can set the entity burning. When a death protector would be tried, a
 * server-side undead on cursed fire that is killed by a living attacker holding a cleaver is
 * instead kept alive at half health. It becomes a ghost and its cursed fire is cleared.
 */
package valretix.cursed.mixin;

import valretix.cursed.components.CursedCComponents;
import valretix.cursed.items.item.CleaverItem;
import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    @Inject(method = "isInvulnerableTo", at = @At("HEAD"),cancellable = true)
    private void isInvulnerableTo$ghosts(class_3218 world, class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        class_1297 attacker = source.method_5529();
        class_1297 target = (class_1297) (Object) this;
        // The null check covers damage whose source has no attacking entity. Ghosts can still hurt
        // targets whose undead component reports dead.
        if (attacker != null && UndeadUtils.isGhost(attacker) && !CursedCComponents.UNDEAD.get(target).isDead()) {
            cir.setReturnValue(true);
            cir.cancel();
        }
    }
    @Inject(method = "tick", at = @At ("HEAD"))
    private void undead$burnInSunlight(CallbackInfo ci) {
        class_1309 entity = (class_1309)(Object)this;

        if (UndeadUtils.burnInDaylight(entity)) {
            // This is called every tick while the check holds, so the burn keeps being renewed.
            entity.method_5639(1);
        }
    }

    // A burning undead killed with a cleaver becomes a ghost instead of dying
    @Inject(method = "tryUseDeathProtector", at = @At("HEAD"), cancellable = true)
    private void cleaver$turnToGhost(class_1282 source, CallbackInfoReturnable<Boolean> cir){
        class_1309 self = (class_1309) (Object) this;
        // Returns in a client world, so the ghost conversion happens only on the server.
        if (self.method_37908().field_9236) return;
        // isProvidedBy is checked before each get, so entities lacking either component are
        // skipped before any lookup.
        if (!(CursedCComponents.ON_CURSED_FIRE.isProvidedBy(self))) return;
        if (!(CursedCComponents.ON_CURSED_FIRE.get(self).isOnCursedFire())) return;
        if (!(CursedCComponents.UNDEAD.isProvidedBy(self))) return;

        class_1297 attacker = source.method_5529();
        if (!(attacker instanceof class_1309 livingAttacker)) return;

        class_1799 weapon = livingAttacker.method_6118(class_1304.field_6173);
        if (!(weapon.method_7909() instanceof CleaverItem)) return;

        // Health is set to half the maximum; for example, a maximum of 20 leaves 10. Returning
        // true then tells the caller the death was prevented.
        self.method_6033(self.method_6063() / 2);
        CursedCComponents.UNDEAD.get(self).setGhost(true);
        CursedCComponents.ON_CURSED_FIRE.get(self).setOnCursedFire(false);
        cir.setReturnValue(true);
        cir.cancel();
    }
}
