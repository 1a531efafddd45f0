/*
 * Client-only entry point whose single job is calling PutBlocks to put CURSED_FIRE in its render
 * layer.
 */
package valretix.cursed;

import valretix.cursed.RenderLayers.CursedBlockRenderLayerMaps;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CursedClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		CursedBlockRenderLayerMaps.PutBlocks();
	}
}
