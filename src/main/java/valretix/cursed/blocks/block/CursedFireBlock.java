/*
 * A fire block whose entity-contact handler marks the touching entity as on cursed fire through
 * its ON_CURSED_FIRE component, then lets the superclass handler run as it does for ordinary fire.
 */
package valretix.cursed.blocks.block;

import com.mojang.serialization.MapCodec;

import valretix.cursed.components.CursedCComponents;

import net.minecraft.class_10774;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4770;
import net.minecraft.class_4970;

/**
 * A fire that also sets whatever stands in it on cursed fire.
 */
public class CursedFireBlock extends class_4770 {
    /**
     * Built from the settings constructor and handed back by the method_53969 override.
     */
    public static final MapCodec<CursedFireBlock> CODEC = method_54094(CursedFireBlock::new);

    public CursedFireBlock(class_4970.class_2251 settings) {
        super(settings, 1.0F);
    }

    @Override
    protected MapCodec<? extends class_4770> method_53969() {
        return CODEC;
    }

    @Override
    protected boolean method_10195(class_2680 state) {
        return true;
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler) {
        // The flag is set first, so it is already in place by the time the superclass handler runs
        // with the same entity.
        CursedCComponents.ON_CURSED_FIRE.get(entity).setOnCursedFire(true);
        super.method_9548(state, world, pos, entity, handler);
    }
}
