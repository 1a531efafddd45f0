// Stand-in for Cardinal Components API's EntityComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.entity;

import java.util.function.Function;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public final class EntityComponentFactoryRegistry {
    @SuppressWarnings("unchecked")
    public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<? super C> key, Function<E, C> factory) {
        ((ComponentKey<Component>) key).factories.put(target, entity -> factory.apply((E) entity));
    }

    @SuppressWarnings("unchecked")
    public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, Function<class_1657, C> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
        registerFor(class_1657.class, key, factory);
        ((ComponentKey<C>) key).respawnStrategy = respawnStrategy;
    }
}
