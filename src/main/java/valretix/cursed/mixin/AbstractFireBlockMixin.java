/*
 * Hooks the start of fire placement so that fire lit above a particular pair of blocks can become
 * the mod's cursed fire. When the block directly below and the block two below both match, a
 * random draw decides whether to put the cursed fire state at the same position and cancel the
 * rest of the vanilla handler.
 */
package valretix.cursed.mixin;

import valretix.cursed.blocks.CursedBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4770;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4770.class)
public class AbstractFireBlockMixin {

    @Inject(at = @At("HEAD"), method = "onBlockAdded", cancellable = true)
    private void addCursedFire(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify, CallbackInfo ci) {

        // Fire lit on the right two-block base has a chance to turn into cursed fire
        if (world.method_8320(pos.method_10074()).method_26204().equals(class_2246.field_10114) && world.method_8320(pos.method_10087(2)).method_26204().equals(class_2246.field_27160)) {
            class_5819 rand = class_5819.method_43047();

            // Draws an integer starting at 0; only 4 or more converts, so a draw of 3 or lower
            // leaves ordinary fire in place.
            int n = rand.method_39332(0, 5);

            if (n >= 4) {
                world.method_8501(pos, CursedBlocks.CURSED_FIRE.method_9564());
                // Cancelling stops the vanilla handler from carrying on with the fire block that
                // was just replaced.
                ci.cancel();
            }
        }
    }

}
