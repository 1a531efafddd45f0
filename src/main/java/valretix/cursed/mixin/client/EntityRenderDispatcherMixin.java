/*
 * Hooks the head of class_898's render so that, for each entity about to be drawn, the dispatcher
 * stores it if it is a class_1309 and null otherwise, and hands that value out through
 * CurrentEntityRendering.
 */
package valretix.cursed.mixin.client;

import valretix.cursed.Interfaces.CurrentEntityRendering;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Remembers the living entity being rendered, so the living renderer's mixin can tell whose model it draws.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_898.class)
public class EntityRenderDispatcherMixin implements CurrentEntityRendering {
    @Unique
    private class_1309 currentLivingEntity = null;

    @Inject(method = "render", at = @At("HEAD"))
    private void cursed$rememberEntity(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Resetting to null for other entity types keeps a caller from seeing the previous living
        // entity while a non-living one is drawn; the value is only as fresh as the latest render
        // call.
        currentLivingEntity = entity instanceof class_1309 living ? living : null;
    }

    @Override
    public class_1309 cursed$getCurrentLivingEntity() {
        return currentLivingEntity;
    }
}
