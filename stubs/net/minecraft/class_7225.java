// Stand-in for Minecraft's RegistryWrapper and its WrapperLookup.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {
        class_7225<?> method_46762(class_5321<?> registryRef);
    }
}
