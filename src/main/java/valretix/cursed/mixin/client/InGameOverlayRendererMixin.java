/*
 * Swaps the fire overlay sprite for a cursed-fire sprite when the client's entity is on cursed
 * fire. A WrapOperation around the sprite lookup in renderFireOverlay checks that entity's
 * ON_CURSED_FIRE component. It then either returns the mod's sprite or runs the original lookup.
 */
package valretix.cursed.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import valretix.cursed.Cursed;
import valretix.cursed.components.CursedCComponents;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.class_4730;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_4603.class)
public class InGameOverlayRendererMixin {

    @Shadow
    private class_4597 field_59971;

    /**
     * Built once: the cursed_fire_1 texture in the mod namespace, resolved against the atlas
     * class_1059.field_5275 each time the sprite is fetched.
     */
    @Unique
    private static final class_4730 CURSED_FIRE_1 = new class_4730(class_1059.field_5275, class_2960.method_60655(Cursed.MOD_ID,"block/cursed_fire_1"));
    @WrapOperation(method = "renderFireOverlay", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/SpriteIdentifier;getSprite()Lnet/minecraft/client/texture/Sprite;"))
    private static class_1058 oncursedfire$renderCursedFire (class_4730 instance, Operation<class_1058> original){
        // The entity checked comes from class_310.method_1551().method_1560() rather than from a
        // parameter, so the overlay follows that entity's component state; every other case falls
        // through to the original sprite.
        if(CursedCComponents.ON_CURSED_FIRE.get(class_310.method_1551().method_1560()).isOnCursedFire()){
            return CURSED_FIRE_1.method_24148();
        }
        return original.call(instance);
    }
}
