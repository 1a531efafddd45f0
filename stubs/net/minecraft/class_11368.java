// Stand-in for Minecraft's ReadView.
package net.minecraft;

import java.util.Map;

public class class_11368 {
    private final Map<String, Object> values;

    public class_11368(class_11372 written) {
        values = written.values;
    }

    public int method_71424(String key, int fallback) {
        // A stored value of another type throws here, where the game converts it or falls back.
        return (int) values.getOrDefault(key, fallback);
    }

    public boolean method_71433(String key, boolean fallback) {
        return (boolean) values.getOrDefault(key, fallback);
    }
}
