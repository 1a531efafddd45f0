/*
 * Changes how living entities are drawn when they are ghosts or curing. It reads the entity being
 * drawn from the render dispatcher through the CurrentEntityRendering interface. The Redirect
 * replaces the model render call inside render, so ghosts go to a separate buffer with a fixed
 * tint while everything else renders with the original arguments. An injection at the head of
 * setupTransforms adds a rocking rotation to curing entities. Both rely on the dispatcher having
 * recorded the current entity; when it reports null, rendering is unchanged.
 */
package valretix.cursed.mixin.client;

import valretix.cursed.Interfaces.CurrentEntityRendering;
import valretix.cursed.utils.UndeadUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_7833;
import net.minecraft.class_898;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public class LivingEntityRendererMixin<T extends class_1309, S extends class_10042, M extends class_583<? super S>> {
    @Shadow protected float method_23185(S state) {
        return 0;
    }

    @Unique T cachedtargetEntity = null;

    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/entity/model/EntityModel;render(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumer;III)V"), method = "render")
    private void Ghost$renderOpacity(class_583<S> model, class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color, class_10042 livingEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider) {
        class_922 renderer = (class_922) (Object) this;
        // The texture comes from the renderer for this render state, so the ghost layer draws the
        // same texture as the normal pass.
        class_2960 textureLocation = renderer.method_3885(livingEntityRenderState);

        // Get access to the currently rendering entity
        class_898 dispatcher = class_310.method_1551().method_1561();
        class_1309 currentEntity = ((CurrentEntityRendering) dispatcher).cursed$getCurrentLivingEntity();

        // Check if it's a ghost and handle rendering
        boolean isGhost = currentEntity != null && UndeadUtils.isGhost(currentEntity);

        if (isGhost) {
            // The ghost buffer comes from the layer that class_1921.method_23580 builds for that
            // texture, not from the consumer render passed in.
            class_1921 ghostLayer = class_1921.method_23580(textureLocation);
            class_4588 ghostConsumer = vertexConsumerProvider.getBuffer(ghostLayer);
            // The alpha byte 0x75 is 117 of 255, about 46 percent, with all three color channels
            // at full.
            model.method_62100(matrices, ghostConsumer, light, overlay, 0x75FFFFFF); // Semi-transparent white
        } else {
            // Non-ghost rendering - use original parameters
            model.method_62100(matrices, vertexConsumer, light, overlay, color);
        }
    }

    @Inject(at = @At(value = "HEAD"), method = "setupTransforms")
    private void Undead$CureBodyShake(S livingEntityRenderState, class_4587 matrices, float f, float g, CallbackInfo ci) {
        class_898 dispatcher = class_310.method_1551().method_1561();

        // Get access to the currently rendering entity
        class_1309 currentEntity = ((CurrentEntityRendering) dispatcher).cursed$getCurrentLivingEntity();

        // Skipped when the render state's field_53456 flag is true, even for a curing entity.
        if(currentEntity != null && UndeadUtils.isCuring(currentEntity) && !livingEntityRenderState.field_53456){
            // The cosine, taken of method_15375(field_53328) times 3.25, is scaled by 0.4π, so the
            // tilt stays within about ±1.26 degrees; a cosine of 1 gives 1.2566 degrees.
            float shake = (float) (Math.cos(class_3532.method_15375(livingEntityRenderState.field_53328) * 3.25f) * Math.PI * 0.4f);
            // Running at HEAD, this rotation about class_7833.field_40716 is pushed before the
            // method's own transforms, so everything drawn afterwards inherits it.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(shake));
        }
    }
}
