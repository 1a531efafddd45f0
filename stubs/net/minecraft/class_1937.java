// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>();
    public class_6880<Object> dimension = new class_6880<>(class_7134.field_37666);
    public boolean night;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    private final class_9895 fuelRegistry = new class_9895();

    protected class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Only the new block's placement hook runs here, with no update flags, replacement hook or
     * neighbour updates as in the game.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 oldState = method_8320(pos);
        if (oldState == state)
            return false;
        blocks.put(pos, state);
        state.method_26204().method_9615(state, this, pos, oldState, false);
        return true;
    }

    /**
     * Sky counts as visible when no non-air block lies above in the column, where the game
     * compares sky light.
     */
    public boolean method_8311(class_2338 pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().x() == pos.x() && e.getKey().z() == pos.z()
                && e.getKey().y() > pos.y() && e.getValue().method_26204() != class_2246.field_10124);
    }

    public boolean method_23886() {
        return night;
    }

    public class_6880<Object> method_40134() {
        return dimension;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_9895 method_61269() {
        return fuelRegistry;
    }

    public void method_45447(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category) {
        sounds.add(List.of(sound, pos, category));
    }

    public List<class_1657> method_18456() {
        return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList();
    }

    public class_1297 method_66347(UUID uuid) {
        return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
