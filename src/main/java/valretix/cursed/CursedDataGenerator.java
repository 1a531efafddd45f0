/*
 * Data-generation entry point that creates one pack and adds CursedRecipeGenerator as its only
 * provider. The constructor reference is passed as a factory, so the pack builds the generator
 * itself.
 */
package valretix.cursed;

import valretix.cursed.datagen.CursedRecipeGenerator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class CursedDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(CursedRecipeGenerator::new);
	}
}
