/*
 * Keeps a per-entity energy counter that serverTick drains while the cursed-fire flag is set; once
 * it reaches zero it first tries to refuel by burning the player's best inventory fuel, and
 * otherwise deals fire damage every 30 empty ticks. Each damage hit grants 40 energy, so damage
 * and short drain phases alternate. The flag, the energy, the cached living entity and the damage
 * delay are shared between the tick and its helpers. Every public mutator calls sync, so the
 * synced copy follows each change.
 */
package valretix.cursed.components.cca;

import valretix.cursed.components.CursedCComponents;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_7134;
import net.minecraft.class_9895;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class CursedFireComponent implements Component, AutoSyncedComponent, ServerTickingComponent {

    class_1297 provider;
    /**
     * Filled lazily on the first server tick; it stays null, and the tick does nothing, when the
     * provider is not a class_1309.
     */
    class_1309 livingprovider = null;

    boolean isOnCursedFire = false;
    int energy;

    float cursed_fire_base_damage = 1.0F;

    int damageDelay = 0;

    public CursedFireComponent(class_1297 entity) {
        provider = entity;
        energy = 200;
    }

    @Override
    public void readData(class_11368 readView) {
        isOnCursedFire = readView.method_71433("isoncursedfire", false);
        // A missing key falls back to 50, not to the 200 the constructor sets.
        energy = readView.method_71424("cursedfireenergy", 50);
    }

    @Override
    public void writeData(class_11372 writeView) {
        writeView.method_71465("cursedfireenergy", energy);
        writeView.method_71472("isoncursedfire", isOnCursedFire);
    }

    @Override
    public void serverTick() {
        if (livingprovider == null) {
            if (!(provider instanceof class_1309 living))
                return;
            livingprovider = living;
        }
        if (!isOnCursedFire)
            return;
        // Burning is paused entirely while the entity has this status effect, so neither drain nor
        // damage happens.
        if (livingprovider.method_6059(class_1294.field_5918))
            return;

        if (energy <= 0) {
            // Out of energy: try to refuel from the inventory, otherwise take periodic damage
            burnItems();
            // Damage only when refuelling failed; after a hit the delay is set to 30 and then
            // decremented, so the next hit needs 30 more empty ticks (the delay runs 29 down to
            // 0), plus the drain ticks the 40 bonus energy buys.
            if (energy<= 0 && damageDelay <= 0) {
                fireDamage();
                damageDelay = 30;
            }
            damageDelay--;
        } else {
            // Drain is 5 per tick normally and 10 when the world matches this dimension type key;
            // for example, 40 energy lasts 8 ticks or 4 ticks.
            if (!provider.method_37908().method_40134().method_40225(class_7134.field_37667))
                addEnergy(-5);
            else
                addEnergy(-10);
            // Clamps overshoot, such as 3 − 5 = −2 becoming 0, so the empty branch always starts
            // from exactly zero.
            if (energy <= 0)
                 setEnergy(0);
        }
    }

    public void addEnergy(int i) {
        energy += i;
        CursedCComponents.ON_CURSED_FIRE.sync(provider);
    }

    public void setEnergy(int i) {
        energy = i;
        CursedCComponents.ON_CURSED_FIRE.sync(provider);
    }

    // Consumes one unit of the inventory fuel with the highest burn value and converts it into energy
    private void burnItems(){
        if (provider instanceof class_1657 player) {
            if (player.method_68878() || player.method_7325())
                return;
            class_1661 inventory = player.method_31548();
            class_9895 fuelRegistry = player.method_37908().method_61269();
            int maxFuelValue = 0;
            class_1799 stackToBurn = null;
            for (class_1799 stack : inventory.method_67533()) {
                // Using >= lets later stacks win ties, so among equally valued fuels the last one
                // in the main list is picked; fuels with value 0 still count because the start
                // value is 0.
                if (fuelRegistry.method_61752(stack) && fuelRegistry.method_61755(stack) >= maxFuelValue) {
                    stackToBurn = stack;
                    maxFuelValue = fuelRegistry.method_61755(stack);
                }
            }
            if (stackToBurn != null) {
                int slot = inventory.method_67533().indexOf(stackToBurn);
                class_1799 newStack = class_1802.field_8162.method_7854();
                // This one fuel item is swapped for a fixed other item as a whole stack, whatever
                // its count. Any other stack loses one unit, or becomes the default stack of
                // field_8162 when only one is left.
                if (stackToBurn.method_7909().equals(class_1802.field_8187))
                    newStack = class_1802.field_8550.method_7854();
                else if (stackToBurn.method_7947() > 1)
                    newStack = stackToBurn.method_46651(stackToBurn.method_7947() - 1);
                inventory.method_5447(slot, newStack);
                // The energy equals the burn value; for example, a value of 1600 lasts 320 ticks
                // at 5 per tick.
                addEnergy(maxFuelValue);
            }
        }
    }

    private void fireDamage(){
        class_1309 target = livingprovider;
        class_1937 world = target.method_37908();
        // The cast below relies on serverTick being the only caller, so the world is the
        // server-side class_3218.
        class_1282 dmgSource = world.method_48963().method_48813();
        if (world.method_40134().method_40225(class_7134.field_37667))
            target.method_64397((class_3218) world, dmgSource, cursed_fire_base_damage * 2.0F);
        else
            target.method_64397((class_3218) world, dmgSource, cursed_fire_base_damage);
        // The 40 bonus energy moves the next ticks back into the drain branch instead of damaging
        // on every tick.
        addEnergy(40);
    }

    public void setOnCursedFire(boolean onCursedFire) {
        isOnCursedFire = onCursedFire;
        CursedCComponents.ON_CURSED_FIRE.sync(provider);
    }

    public boolean isOnCursedFire() {
        return isOnCursedFire;
    }

    public int getEnergy() {return energy;}

}
