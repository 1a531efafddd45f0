// Stand-in for Minecraft's TrackedWaypoint.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.UUID;

public class class_11200 {
    private final Either<UUID, String> source;

    public class_11200(Either<UUID, String> source) {
        this.source = source;
    }

    public Either<UUID, String> method_70763() {
        return source;
    }
}
