/*
 * Hides ghost players from three of the client's player-list queries by filtering their return
 * values. Each injection runs at RETURN and resolves every UUID to an entity with method_66347 on
 * the world in field_3699. It keeps only the UUIDs or entries whose entity UndeadUtils.isGhost
 * rejects. The replacements are built with Stream.toList, so callers get an unmodifiable List
 * instead of the original collection.
 */
package valretix.cursed.mixin.client;

import java.util.Collection;
import java.util.UUID;

import valretix.cursed.utils.UndeadUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {
    @Shadow private class_638 field_3699;

    @Shadow
    public abstract Collection<UUID> method_31363();

    /**
     * An entry is dropped only when the entity found for its UUID counts as a ghost; the check
     * runs again on every call, so an entry reappears once its entity no longer counts as one.
     */
    @Inject(method = "getListedPlayerListEntries", at = @At("RETURN"), cancellable = true)
    private void Ghosts$RemoveFromListedPlayer(CallbackInfoReturnable<Collection<class_640>> cir) {
        Collection<class_640> original = cir.getReturnValue();
        cir.setReturnValue(original.stream().filter(playerListEntry -> {
            UUID uuid = playerListEntry.method_2966().getId();
            class_1297 entity = field_3699.method_66347(uuid);
            return !UndeadUtils.isGhost(entity);
        }).toList());
    }

    /**
     * Same filter as above, applied to the getPlayerList result.
     */
    @Inject(method = "getPlayerList", at = @At("RETURN"), cancellable = true)
    private void Ghosts$RemoveFromPlayerList(CallbackInfoReturnable<Collection<class_640>> cir) {
        Collection<class_640> original = cir.getReturnValue();
        cir.setReturnValue(original.stream().filter(playerListEntry -> {
            UUID uuid = playerListEntry.method_2966().getId();
            class_1297 entity = field_3699.method_66347(uuid);
            return !UndeadUtils.isGhost(entity);
        }).toList());
    }

    /**
     * Works on bare UUIDs, so the world lookup takes each UUID directly, with no entry to unwrap.
     */
    @Inject(method = "getPlayerUuids", at = @At("RETURN"), cancellable = true)
    private void Ghosts$RemoveFromPlayerUUID(CallbackInfoReturnable<Collection<UUID>> cir) {
        Collection<UUID> original = cir.getReturnValue();
        cir.setReturnValue(original.stream().filter(uuid -> {
            class_1297 entity = field_3699.method_66347(uuid);
            return !UndeadUtils.isGhost(entity);
        }).toList());
    }

}
