/*
 * Places cursed fire above the clicked block and slowly loses durability while carried. Once the
 * stack is about to break, it sets the carrying player on cursed fire. The durability bar colour
 * steps through four shades as damage grows.
 */
package valretix.cursed.items.item;

import java.util.List;

import valretix.cursed.blocks.CursedBlocks;
import valretix.cursed.components.CursedCComponents;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class CursedTorchItem extends class_1792 {

    /**
     * Item instances are registered once, so this counter is shared by every stack of this item
     * and advances on each inventory tick of any of them.
     */
    private int DecayTimer = 0;

    public CursedTorchItem(class_1792.class_1793 settings) {
        super(settings
                .method_7895(80)
        );
    }

    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // Fire is placed only when the block above the clicked position is exactly this block.
        // Placing it costs 80 damage, which is the full durability set in the constructor.
        if (world.method_8320(pos.method_10084()).method_26204().equals(class_2246.field_10124)) {
            world.method_8501(pos.method_10084(), CursedBlocks.CURSED_FIRE.method_9564());
            context.method_8041().method_71012(80, context.method_8036(), context.method_20287());
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
        if (entity instanceof class_1657 player) {
            // For a player not excluded by either check, a point of damage is applied every 25
            // ticks: a reset to 0 then counts up to 25 before firing again. For an excluded player
            // the counter is not reset, so it keeps rising past 25.
            if (DecayTimer >= 25) {
                if (!player.method_68878() && !player.method_7325()) {
                    stack.method_7970(1, player, slot);
                    DecayTimer = 0;
                }
                // A burnt-out torch sets its holder on cursed fire
                if (stack.method_63692()) {
                    stack.method_7970(1, player, slot);
                    CursedCComponents.ON_CURSED_FIRE.get(entity).setOnCursedFire(true);
                }
            }
        }
        DecayTimer++;
        super.method_7888(stack, world, entity, slot);
    }

    @Override
    public int method_31571(class_1799 stack) {
        // We create a list of desired colors, and calculate the index of the desired color to display
        List<Integer> colors = List.of(
                0xFFF68692,
                0xFFE45C95,
                0xFFD15DE7,
                0xFFAC43C0
        );

        // Get the current damage of the ItemStack and convert it into an index value
        int index = (int) ((float) stack.method_7919() / stack.method_7936() % colors.size() * colors.size());
        // Return the color at the index obtained above
        return colors.get(index);
    }


}
