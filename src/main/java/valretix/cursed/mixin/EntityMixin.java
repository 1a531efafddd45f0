/*
 * Adjusts two base entity checks. isOnFire reports true for any living entity whose cursed-fire
 * component is set. collidesWith, when called on a dropped cleaver item touching a wither
 * skeleton, moves the stack into one of the skeleton's equipment slots and discards the item
 * entity. That happens only in a server world, and only if the slot does not already hold the same
 * item. The collision hook never sets a return value, so the vanilla collision result is
 * unchanged.
 */
package valretix.cursed.mixin;

import valretix.cursed.components.CursedCComponents;
import valretix.cursed.items.CursedItems;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1639;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class EntityMixin {
    
    @Inject(at = @At("HEAD"), method = "isOnFire", cancellable = true)
    private void cursedfire$isOnFire(CallbackInfoReturnable<Boolean> cir) {
        // Non-living entities fall through to the vanilla result, because the component is only
        // read for living entities.
        if ((Object) this instanceof class_1309 entity) {
            if (CursedCComponents.ON_CURSED_FIRE.get(entity).isOnCursedFire()){
                // Skips the vanilla check entirely, so an entity on cursed fire counts as burning
                // whatever its ordinary fire state is.
                cir.setReturnValue(true);
                cir.cancel();
            }
        }
    }

    // A wither skeleton touching a dropped cleaver picks it up, in the server world
    @Inject(method = "collidesWith", at = @At("HEAD"), cancellable = true)
    private void Cleaver$WitherEntityPickup(class_1297 other, CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1542 itemEntity) {
            boolean isCleaver = itemEntity.method_6983().method_7909().equals(CursedItems.CLEAVER);

            if (isCleaver && other instanceof class_1639 witherSkeleton) {
                // The server-world check keeps the pickup off the client. The slot check stops a
                // skeleton that already holds a cleaver from taking in further dropped cleavers.
                if (entity.method_37908() instanceof class_3218 world && !witherSkeleton.method_6118(class_1304.field_6173).method_7909().equals(itemEntity.method_6983().method_7909())) {
                    // The item entity's stack goes into the slot and the item entity is then
                    // discarded, so the pickup does not leave a second copy on the ground.
                    witherSkeleton.method_5673(class_1304.field_6173, itemEntity.method_6983());
                    itemEntity.method_5768(world);
                }
            }
        }
    }
}
