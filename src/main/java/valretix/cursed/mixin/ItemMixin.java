/*
 * Adds two item-use reactions. When an undead entity that has one particular status effect
 * finishes using either of two specific items, the effect is removed and a random cure time is
 * stored on its undead component. That hook never cancels, so vanilla finishUsing still runs
 * afterwards. When one specific item is used on a cursed fire block, one item is taken from the
 * stack and a cursed torch is given to the player. The use then reports success without running
 * the vanilla handler.
 */
package valretix.cursed.mixin;

import java.util.Objects;

import valretix.cursed.blocks.CursedBlocks;
import valretix.cursed.components.CursedCComponents;
import valretix.cursed.items.CursedItems;
import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {

    @Inject(at = @At("HEAD"), method = "finishUsing")
    private void goldenApple$cureUndead(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir){
        if (UndeadUtils.isUndead(user) && user.method_6059(class_1294.field_5911) && (stack.method_7909().equals(class_1802.field_8463) || stack.method_7909().equals(class_1802.field_8367))) {
            user.method_6016(class_1294.field_5911);
            // The cure time is drawn starting at 1200. PlayerEntityMixin overwrites it with -1
            // when an undead player dies.
            CursedCComponents.UNDEAD.get(user).setCureTime(class_5819.method_43047().method_39332(1200, 2400));
        }
    }

    @Inject(at = @At("HEAD"), method = "useOnBlock",cancellable = true)
    private void stick$usedOnCursedFire(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        if (context.method_8041().method_7909().equals(class_1802.field_8600) && context.method_8045().method_8320(context.method_8037()).method_26204().equals(CursedBlocks.CURSED_FIRE)) {
            context.method_8041().method_7934(1);
            // The context's player receives the new torch; requireNonNull throws if the context
            // carries no player.
            Objects.requireNonNull(context.method_8036()).method_64399(CursedItems.CURSED_TORCH.method_7854());
            // Setting a return value on this cancellable callback ends the method here, so vanilla
            // useOnBlock does not also act on the item.
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
