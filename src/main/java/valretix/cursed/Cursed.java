/*
 * Mod entry point that logs one startup line, then starts block, item and item-component
 * registration in that order.
 */
package valretix.cursed;

import valretix.cursed.blocks.CursedBlocks;
import valretix.cursed.components.CursedItemComponents;
import valretix.cursed.items.CursedItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Cursed implements ModInitializer {
	public static final String MOD_ID = "cursed";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("It never end");

		// CursedBlocks.init has an empty body, but calling it loads the class, which runs the
		// static register call for CURSED_FIRE.
		CursedBlocks.init();
		CursedItems.RegisterModItems();
		CursedItemComponents.init();
	}
}
