/*
 * Answers questions about an entity's undead state by reading the UNDEAD component from
 * CursedCComponents. Every query first rejects null, then requires the component to be provided
 * before calling get, so entities without it answer false. burnInDaylight builds on isUndead, then
 * checks the entity's world, its position, one equipment slot and a flag in turn.
 */
package valretix.cursed.utils;

import valretix.cursed.components.CursedCComponents;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;

import org.jetbrains.annotations.Nullable;

public interface UndeadUtils {

    public static boolean isUndead(@Nullable class_1297 entity) {
        if (entity == null) {
            return false;
        } else {
            return CursedCComponents.UNDEAD.isProvidedBy(entity) && CursedCComponents.UNDEAD.get(entity).isUndead();
        }
    }

    public static boolean isDead(@Nullable class_1297 entity) {
        if (entity == null) {
            return false;
        } else {
            return CursedCComponents.UNDEAD.isProvidedBy(entity) && CursedCComponents.UNDEAD.get(entity).isDead();
        }
    }

    public static boolean isGhost(@Nullable class_1297 entity) {
        if (entity == null) {
            return false;
        } else {
            return CursedCComponents.UNDEAD.isProvidedBy(entity) && CursedCComponents.UNDEAD
                    .get(entity)
                    .isGhost();
        }
    }

    /**
     * This is not the negation of isUndead: a null entity or one lacking the component also gives
     * false here, so isUndead and isNotUndead can both be false for the same entity. The same
     * holds for isNotDead and isNotGhost.
     */
    public static boolean isNotUndead(@Nullable class_1297 entity) {
        if (entity == null) {
            return false;
        } else {
            return CursedCComponents.UNDEAD.isProvidedBy(entity) && !CursedCComponents.UNDEAD
                    .get(entity)
                    .isUndead();
        }
    }

    public static boolean isNotDead(@Nullable class_1297 entity) {
        if (entity == null) {
            return false;
        } else {
            return CursedCComponents.UNDEAD.isProvidedBy(entity) && !CursedCComponents.UNDEAD
                    .get(entity)
                    .isDead();
        }
    }

    public static boolean isNotGhost(@Nullable class_1297 entity) {
        if (entity == null) {
            return false;
        } else {
            return CursedCComponents.UNDEAD.isProvidedBy(entity) && !CursedCComponents.UNDEAD
                    .get(entity)
                    .isGhost();
        }
    }

    /**
     * True only while the cure timer is strictly positive, so a timer of 0 reads as not curing.
     */
    public static boolean isCuring(@Nullable class_1297 entity) {
        if (entity == null) {
            return false;
        } else {
            return CursedCComponents.UNDEAD.isProvidedBy(entity) && CursedCComponents.UNDEAD
                    .get(entity)
                    .getCureTimer() > 0;
        }
    }

    // An undead burns by day under open sky, unless it wears a helmet or is submerged in water.
    public static boolean burnInDaylight(class_1309 livingEntity) {
        // Entities that fail isUndead, including those without the component, never burn and fall
        // through to the final false.
        if (UndeadUtils.isUndead(livingEntity)) {
            // Each branch below can only veto burning, and true is reached only when all four
            // checks pass in this order.
            if (livingEntity.method_37908().method_23886()) {
                return false;
            } else if (!livingEntity
                    .method_37908()
                    .method_8311(livingEntity.method_24515())) {
                return false;
            } else if (livingEntity
                    .method_6118(class_1304.field_6169)
                    .method_7909() != class_1802.field_8162) {
                // Reached when the item in slot class_1304.field_6169 is anything other than
                // class_1802.field_8162, compared by identity with !=.
                return false;
            } else if (livingEntity.method_5721()) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
