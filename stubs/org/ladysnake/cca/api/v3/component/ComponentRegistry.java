// Stand-in for Cardinal Components API's ComponentRegistry; also runs the "cardinal-components" entrypoints and the entity hooks.
package org.ladysnake.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();
    private static boolean initialized;

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        // The component class is ignored here, so reusing an id with another class shares one key
        // instead of failing as in Cardinal Components.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, key -> new ComponentKey<>());
    }

    static void initialize() {
        if (initialized)
            return;
        initialized = true;
        EntityComponentFactoryRegistry registry = new EntityComponentFactoryRegistry();
        for (EntityComponentInitializer initializer : FabricLoader.getInstance().getEntrypoints("cardinal-components", EntityComponentInitializer.class))
            initializer.registerEntityComponentFactories(registry);
    }

    public static void serverTick(class_1297 entity) {
        for (ComponentKey<?> key : KEYS.values())
            if (key.isProvidedBy(entity) && key.get(entity) instanceof ServerTickingComponent ticking)
                ticking.serverTick();
    }

    @SuppressWarnings("unchecked")
    public static void copyForRespawn(class_1657 from, class_1657 to) {
        for (ComponentKey<?> key : KEYS.values())
            if (key.respawnStrategy != null)
                ((ComponentKey<Component>) key).respawnStrategy.copyForRespawn(key.get(from), key.get(to));
    }
}
