/*
 * Exercises the client-side effects of the undead and cursed-fire states: camera and model shake
 * during a cure, ghost filtering in the player list and locator bar, the cursed fire overlay
 * sprite and translucent ghost rendering. Tests set component state through the helpers inherited
 * from ModTest, call the game's client methods, then read back what those recorded. Entities meant
 * for the client world go through add, while those built on the inherited server world are never
 * spawned in this class.
 */
package valretix.cursed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_11200;
import net.minecraft.class_11226;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;

import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;

class ClientTest extends ModTest {
    private final class_310 client = class_310.method_1551();
    /**
     * A new client world per test instance; add puts entities in its list so lookups by UUID can
     * find them, as the player-list and locator-bar tests need.
     */
    private final class_638 clientWorld = new class_638();

    private <T extends class_1297> T add(T entity) {
        clientWorld.entities.add(entity);
        return entity;
    }

    @Test
    void theFirstPersonCameraShakesWhileCuringAndEasesBack() {
        class_1308 patient = new class_1308(world);
        patient.x = 1.0;
        undead(patient).setEntityUndead(true);
        undead(patient).setCureTime(100);
        class_4184 camera = new class_4184();
        // With the third argument true the camera lands exactly on the patient at (1, 0, 0)
        // despite the running cure; with false and a cure time of 100 it is pushed off that point.
        camera.method_19321(world, patient, true, false, 0.0F);
        assertEquals(List.of(1.0, 0.0, 0.0), List.of(camera.x, camera.y, camera.z));
        camera.method_19321(world, patient, false, false, 0.0F);
        assertNotEquals(List.of(1.0, 0.0, 0.0), List.of(camera.x, camera.y, camera.z));
        // Lowering the cure time to 99 and updating twice must bring the camera back to (1, 0, 0),
        // so the offset comes to rest within two updates.
        undead(patient).setCureTime(99);
        camera.method_19321(world, patient, false, false, 0.0F);
        camera.method_19321(world, patient, false, false, 0.0F);
        assertEquals(List.of(1.0, 0.0, 0.0), List.of(camera.x, camera.y, camera.z));
    }

    @Test
    void ghostsAreLeftOutOfThePlayerList() {
        class_1657 ghost = add(new class_1657(clientWorld));
        undead(ghost).setGhost(true);
        class_1657 living = add(new class_1657(clientWorld));
        // A UUID with no entity behind it is kept in every list, so only entries that resolve to a
        // ghost in the client world are dropped, and the remaining order is preserved.
        UUID absent = UUID.randomUUID();
        class_634 handler = new class_634(clientWorld);
        for (UUID id : List.of(ghost.method_5667(), living.method_5667(), absent))
            handler.playerListEntries.put(id, new class_640(new GameProfile(id, "player")));
        List<UUID> shown = List.of(living.method_5667(), absent);
        assertEquals(shown, handler.method_45732().stream().map(entry -> entry.method_2966().getId()).toList());
        assertEquals(shown, handler.method_2880().stream().map(entry -> entry.method_2966().getId()).toList());
        assertEquals(shown, List.copyOf(handler.method_31363()));
    }

    @Test
    void theFireOverlayUsesTheCursedSpriteWhileOnCursedFire() {
        client.cameraEntity = new class_1308(world);
        class_4603.method_23070(new class_4587(), new class_4597());
        assertEquals(class_2960.method_60655("minecraft", "block/fire_1"), class_4603.drawnSprite.id());
        fire(client.cameraEntity).setOnCursedFire(true);
        class_4603.method_23070(new class_4587(), new class_4597());
        assertEquals(class_2960.method_60655("cursed", "block/cursed_fire_1"), class_4603.drawnSprite.id());
    }

    private Map<String, List<Integer>> render(class_1297 entity, class_4587 matrices) {
        class_4597 buffers = new class_4597();
        // Draws at the origin with light 15 through the dispatcher the mixin hooks, then reduces
        // the buffers to layer name and vertex colours; a layer that was opened but got no
        // vertices shows up as an empty list.
        client.method_1561().method_62424(entity, 0.0, 0.0, 0.0, 0.0F, matrices, buffers, 15);
        Map<String, List<Integer>> drawn = new HashMap<>();
        buffers.buffers.forEach((layer, vertices) -> drawn.put(layer.name(), vertices.colors));
        return drawn;
    }

    @Test
    void ghostsRenderSeeThroughAndOthersAsGiven() {
        class_1308 ghost = new class_1308(world);
        undead(ghost).setGhost(true);
        // A ghost still opens the cutout layer but draws nothing there, sending its colour to the
        // translucent layer; an ordinary mob draws once in cutout with colour -1.
        assertEquals(Map.of("entity_cutout_no_cull", List.of(), "entity_translucent", List.of(0x75FFFFFF)), render(ghost, new class_4587()));
        assertEquals(Map.of("entity_cutout_no_cull", List.of(-1)), render(new class_1308(world), new class_4587()));
    }

    @Test
    void aCuringBodyShakes() {
        class_1308 patient = new class_1308(world);
        undead(patient).setEntityUndead(true);
        class_4587 still = new class_4587();
        render(patient, still);
        assertEquals(new Quaternionf(), still.rotation);
        undead(patient).setCureTime(100);
        class_4587 shaken = new class_4587();
        render(patient, shaken);
        assertNotEquals(new Quaternionf(), shaken.rotation);
    }

    @Test
    void theLocatorBarHidesWhenEveryoneElseIsAGhostAndSkipsGhostWaypoints() {
        client.field_1724 = add(new class_1657(clientWorld));
        client.field_1687 = clientWorld;
        client.cameraEntity = client.field_1724;
        class_1657 ghost = add(new class_1657(clientWorld));
        undead(ghost).setGhost(true);
        class_11226 bar = new class_11226(client);
        class_11200 ghostWaypoint = new class_11200(Either.left(ghost.method_5667()));
        bar.waypointHandler.waypoints.add(ghostWaypoint);
        class_332 hidden = new class_332();
        // With the only other player a ghost, both calls draw just the experience bar, and the
        // ghost's waypoint is not drawn.
        bar.method_70865(hidden, null);
        bar.method_70868(hidden, null);
        assertEquals(List.of("experience_bar"), hidden.drawn);

        class_1657 living = add(new class_1657(clientWorld));
        class_11200 livingWaypoint = new class_11200(Either.left(living.method_5667()));
        class_11200 placeWaypoint = new class_11200(Either.right("spawn"));
        // Once a living player exists, the locator bar returns and draws the living player's
        // waypoint and the place waypoint in order, still skipping the ghost's.
        bar.waypointHandler.waypoints.addAll(List.of(livingWaypoint, placeWaypoint));
        class_332 shown = new class_332();
        bar.method_70865(shown, null);
        bar.method_70868(shown, null);
        assertEquals(List.of("locator_bar", livingWaypoint, placeWaypoint), shown.drawn);
    }
}
