/*
 * Tracks whether an entity is a ghost or undead, plus a cure countdown, and syncs after every
 * change. Setting either state to true clears the other, so the two are never both set through
 * these setters. While undead and the timer is positive, each server tick lowers it by one. When
 * it reaches 0 the next tick clears undead and moves the timer to −1, where counting stops.
 */
package valretix.cursed.components.cca;

import valretix.cursed.components.CursedCComponents;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class UndeadComponent implements Component, AutoSyncedComponent, ServerTickingComponent {

    class_1297 provider;
    public UndeadComponent(class_1297 provider) {
        this.provider = provider;
    }

    private boolean isEntityGhost = false;
    private boolean isEntityUndead = false;
    /**
     * −1 means no cure is running; it is also the default when saved data lacks the key.
     */
    private int CureTimer = -1;

    @Override
    public void readData(class_11368 readView) {
        isEntityGhost = readView.method_71433("isGhost", false);
        isEntityUndead = readView.method_71433("isUndead", false);
        CureTimer = readView.method_71424("cureTime", -1);
    }

    @Override
    public void writeData(class_11372 writeView) {
        writeView.method_71472("isGhost", isEntityGhost);
        writeView.method_71472("isUndead", isEntityUndead);
        writeView.method_71465("cureTime", CureTimer);
    }

    public void setGhost(boolean state) {
        isEntityGhost = state;
        // Setting false leaves undead untouched; only a true value forces the other state off.
        if (isEntityUndead && state)
            isEntityUndead = false;
        CursedCComponents.UNDEAD.sync(provider);
    }

    public boolean isGhost() { return isEntityGhost;}

    public void setEntityUndead(boolean state) {
        isEntityUndead = state;
        if (isEntityGhost && state)
            isEntityGhost = false;
        CursedCComponents.UNDEAD.sync(provider);
    }

    public boolean isUndead() { return isEntityUndead;}

    public boolean isDead() { return isEntityGhost || isEntityUndead;}

    public void setCureTime(int value) {
        CureTimer = value;
        CursedCComponents.UNDEAD.sync(provider);
    }

    /**
     * Used by the tick with 1; each call syncs, so a running cure syncs once per tick.
     */
    public void decrementCureTime(int value) {
        CureTimer -= value;
        CursedCComponents.UNDEAD.sync(provider);
    }

    public int getCureTimer() { return CureTimer; }

    @Override
    public void serverTick() {
        // Trace for setCureTime(3): the ticks give 2, 1, 0, then one more tick clears undead and
        // leaves −1. A ghost's timer never moves because both branches require undead.
        if (CureTimer > 0 && isUndead()) {
            decrementCureTime(1);
        } else if (CureTimer == 0 && isUndead()) {
            setEntityUndead(false);
            decrementCureTime(1);
        }
    }

}
