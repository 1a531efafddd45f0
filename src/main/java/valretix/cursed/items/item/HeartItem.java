/*
 * Lets a ghost player use a heart to become undead again. The change goes through UndeadComponent,
 * a sound plays at the player's position, and one heart is consumed. For anyone who is not a
 * ghost, the item just defers to the default use behaviour.
 */
package valretix.cursed.items.item;

import valretix.cursed.components.CursedCComponents;
import valretix.cursed.utils.UndeadUtils;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class HeartItem extends class_1792 {
    public HeartItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Using a heart turns a ghost back into an undead
        if (UndeadUtils.isGhost(user)) {
            CursedCComponents.UNDEAD.get(user).setGhost(false);
            // setEntityUndead(true) would also clear the ghost flag by itself, so the order of
            // these two calls does not change the final state.
            CursedCComponents.UNDEAD.get(user).setEntityUndead(true);
            world.method_45447(user, user.method_24515(), class_3417.field_14905, class_3419.field_15248);
            stack.method_7934(1);
        }
        // The parent's result is returned even when a heart was consumed, so the outcome does not
        // report the conversion.
        return super.method_7836(world, user, hand);
    }
}
