// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import org.ladysnake.cca.api.v3.component.ComponentRegistry;

public class class_1657 extends class_1309 {
    public boolean creative;
    public boolean spectator;
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();

    public class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }

    public class_1657 respawn() {
        class_1657 respawned = new class_1657(method_37908());
        ComponentRegistry.copyForRespawn(this, respawned);
        return respawned;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public void method_7322(float exhaustion) {
        // Exhaustion is added directly in this stub, with no creative check and no cap, unlike the
        // game.
        hungerManager.exhaustion += exhaustion;
    }

    public boolean method_68878() {
        return creative;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    public void method_64399(class_1799 stack) {
        // With no empty slot the stack is lost in this stub, where the game drops it into the
        // world.
        inventory.insertStack(stack);
    }
}
