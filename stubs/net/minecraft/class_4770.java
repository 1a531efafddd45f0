// Stand-in for Minecraft's AbstractFireBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_4770 extends class_2248 {
    public class_4770(class_4970.class_2251 settings, float damage) {
        super(settings);
    }

    protected abstract MapCodec<? extends class_4770> method_53969();

    protected abstract boolean method_10195(class_2680 state);

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler) {
        // Ignites every entity here, while the game skips fire-immune ones and also deals damage.
        entity.method_5639(8.0F);
    }
}
