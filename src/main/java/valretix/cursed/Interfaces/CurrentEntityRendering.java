/*
 * Client-only interface with a single getter returning a class_1309, named with the cursed$
 * prefix.
 */
package valretix.cursed.Interfaces;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

@Environment(EnvType.CLIENT)
public interface CurrentEntityRendering {
    class_1309 cursed$getCurrentLivingEntity();
}
