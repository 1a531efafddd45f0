// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public class class_1665 extends class_1676 {
    public class_1665(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    public void method_7450(class_1309 target) {
    }
}
