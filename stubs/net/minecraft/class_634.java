// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    public final Map<UUID, class_640> playerListEntries = new LinkedHashMap<>();
    private class_638 field_3699;

    public class_634(class_638 world) {
        field_3699 = world;
    }

    /**
     * Returns every entry, listed or not, unlike the game.
     */
    public Collection<class_640> method_45732() {
        return playerListEntries.values();
    }

    public Collection<class_640> method_2880() {
        return playerListEntries.values();
    }

    public Collection<UUID> method_31363() {
        return playerListEntries.keySet();
    }
}
