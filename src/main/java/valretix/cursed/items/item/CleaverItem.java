/*
 * Adds close-range bonus damage on top of normal item damage. The post-hit hook only defers to the
 * parent, so the damage bonus is the only extra behaviour.
 */
package valretix.cursed.items.item;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class CleaverItem extends class_1792 {
    public CleaverItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {

        super.method_59978(stack, target, attacker);
    }

    @Override
    public float method_58403(class_1297 target, float baseAttackDamage, class_1282 damageSource) {

        class_1297 source = damageSource.method_5526();
        if (source instanceof class_1309 livingEntity) {
            // Bonus damage only at very close range
            if (livingEntity.method_5739(target) < 0.6F)
                return 1.0F;
            return 0.0F;
        }
        return 0.0F;
    }
}
