/*
 * Generates recipes at data-generation time, and on the client side only. Fabric calls
 * method_62766 with a registry lookup and an exporter, and the anonymous class_2446 it returns
 * emits one shaped recipe for the cleaver when method_10419 runs.
 */
package valretix.cursed.datagen;

import java.util.concurrent.CompletableFuture;

import valretix.cursed.items.CursedItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7924;
import net.minecraft.class_8790;

@Environment(EnvType.CLIENT)
public class CursedRecipeGenerator extends FabricRecipeProvider {

    public CursedRecipeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter) {
        return new class_2446(registryLookup, exporter) {
            @Override
            public void method_10419() {
                field_48981.method_46762(class_7924.field_41197);

                // The three rows put 'i' items in the right column of the top two rows and 'l'
                // items down the left column, giving one cleaver. The recipe is grouped as
                // "cleaver" and unlocked by a criterion tied to owning the cleaver itself.
                method_62747(class_7800.field_40639, CursedItems.CLEAVER, 1)
                        .method_10439("li")
                        .method_10439("li")
                        .method_10439("l ")
                        .method_10434('l', class_1802.field_8600)
                        .method_10434('i', class_1802.field_8620)
                        .method_10435("cleaver")
                        .method_10429(method_32807(CursedItems.CLEAVER), method_10426(CursedItems.CLEAVER))
                        .method_10431(field_53721);
            }
        };
    }

    @Override
    public String method_10321() {
        // This name identifies the provider in data-generation output.
        return "CursedRecipeGenerator";
    }
}
