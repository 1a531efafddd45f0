// Stand-in for Cardinal Components API's ComponentKey: one component per provider, made by the most specific factory.
package org.ladysnake.cca.api.v3.component;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public final class ComponentKey<C extends Component> {
    public final Map<Class<?>, Function<Object, ? extends C>> factories = new HashMap<>();
    public RespawnCopyStrategy<? super C> respawnStrategy;
    private final Map<Object, C> components = new WeakHashMap<>();

    ComponentKey() {
    }

    public C get(Object provider) {
        ComponentRegistry.initialize();
        // Components are made lazily on first lookup here, so a provider without a factory fails
        // with a NullPointerException rather than the NoSuchElementException that Cardinal
        // Components throws.
        return components.computeIfAbsent(provider, p -> factory(p).apply(p));
    }

    public boolean isProvidedBy(Object provider) {
        ComponentRegistry.initialize();
        return factory(provider) != null;
    }

    // What the client does with the sync packet: read back what the component writes.
    public void sync(Object provider) {
        C component = get(provider);
        copy(component, component);
    }

    public static void copy(Component from, Component to) {
        class_11372 data = new class_11372();
        from.writeData(data);
        to.readData(new class_11368(data));
    }

    private Function<Object, ? extends C> factory(Object provider) {
        Class<?> best = null;
        for (Class<?> target : factories.keySet())
            if (target.isInstance(provider) && (best == null || best.isAssignableFrom(target)))
                best = target;
        return best == null ? null : factories.get(best);
    }
}
