// Stand-in for Minecraft's DataProvider.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    void method_10319() throws IOException;

    String method_10321();
}
