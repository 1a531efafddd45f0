/*
 * Spreads the undead and cursed-fire states through projectiles. Each tick, a projectile whose
 * owner is dead, and which is not yet marked itself, takes on the owner's state: ghost or plain
 * undead. On hitting a living target, a projectile carrying cursed fire passes it on only when the
 * projectile's ghost status matches the target's dead status. So ghost shots ignite dead targets,
 * and non-ghost shots ignite targets that are not dead.
 */
package valretix.cursed.mixin;

import valretix.cursed.components.CursedCComponents;
import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1676;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public class PersistentProjectileMixin {
    @Inject(at = @At("HEAD"), method = "onHit", cancellable = true)
    private void setOnCursedFire(class_1309 target, CallbackInfo ci) {
        class_1297 arrow = (class_1297) (Object) this;

        // The component check comes first, so projectiles without the component never reach get.
        if (CursedCComponents.ON_CURSED_FIRE.isProvidedBy(arrow)) {
            if (
                CursedCComponents.ON_CURSED_FIRE.get(arrow).isOnCursedFire()
                &&
                UndeadUtils.isGhost(arrow) == UndeadUtils.isDead(target)
            ) {
                CursedCComponents.ON_CURSED_FIRE.get(target).setOnCursedFire(true);
            }
        }
    }

    // Projectiles take on the undead state of their owner
    @Inject(at = @At("HEAD"), method = "tick")
    private void addUndeadComponent(CallbackInfo ci) {
        class_1676 projectileEntity = (class_1676) (Object) this;
        class_1297 owner = projectileEntity.method_24921();
        // The isNotDead check on the projectile stops the copy once it has been applied. Owners
        // that are not dead leave the projectile unmarked.
        if (UndeadUtils.isDead(owner) && UndeadUtils.isNotDead(projectileEntity)) {
            if (UndeadUtils.isGhost(owner)) {
                CursedCComponents.UNDEAD.get(projectileEntity).setGhost(true);
            }else {
                CursedCComponents.UNDEAD.get(projectileEntity).setEntityUndead(true);
            }
        }
    }
}
