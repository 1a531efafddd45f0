// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    private final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, new class_1799(class_1802.field_8162, 0)));

    public List<class_1799> method_67533() {
        return main;
    }

    public void method_5447(int slot, class_1799 stack) {
        main.set(slot, stack);
    }

    /**
     * Fills only an empty slot here, while the game also merges into matching stacks.
     */
    public void insertStack(class_1799 stack) {
        for (int slot = 0; slot < main.size(); slot++)
            if (main.get(slot).isEmpty()) {
                main.set(slot, stack);
                return;
            }
    }
}
