/*
 * Declares two Cardinal Components keys, created in static fields by ComponentRegistry.getOrCreate
 * under ids in the cursed namespace. registerEntityComponentFactories then attaches a new
 * CursedFireComponent and a new UndeadComponent to each class_1297 instance, including subclasses.
 */
package valretix.cursed.components;

import valretix.cursed.Cursed;
import valretix.cursed.components.cca.CursedFireComponent;
import valretix.cursed.components.cca.UndeadComponent;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public class CursedCComponents implements EntityComponentInitializer {
    public static final ComponentKey<CursedFireComponent> ON_CURSED_FIRE = ComponentRegistry.getOrCreate(class_2960.method_60655(Cursed.MOD_ID, "oncursedfire"), CursedFireComponent.class);
    public static final ComponentKey<UndeadComponent> UNDEAD = ComponentRegistry.getOrCreate(class_2960.method_60655(Cursed.MOD_ID, "undeadcomponent"), UndeadComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerFor(class_1297.class, ON_CURSED_FIRE, CursedFireComponent::new);
        registry.registerFor(class_1297.class, UNDEAD, UndeadComponent::new);
        // UNDEAD is registered a second time for players. With ALWAYS_COPY, its data is copied to
        // the new player entity on every respawn, including after death.
        registry.registerForPlayers(UNDEAD, UndeadComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }
}
