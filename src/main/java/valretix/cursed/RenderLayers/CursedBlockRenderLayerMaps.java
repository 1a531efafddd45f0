/*
 * Client-side helper whose PutBlocks assigns CURSED_FIRE to class_11515.field_60925 through
 * Fabric's BlockRenderLayerMap. Reading CURSED_FIRE also initializes CursedBlocks if that has not
 * happened yet.
 */
package valretix.cursed.RenderLayers;

import valretix.cursed.blocks.CursedBlocks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;

@Environment(EnvType.CLIENT)
public class CursedBlockRenderLayerMaps {
    public static void PutBlocks()
    {
        BlockRenderLayerMap.putBlock(CursedBlocks.CURSED_FIRE, class_11515.field_60925);
    }
}
