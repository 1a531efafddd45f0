/*
 * Hides the locator bar and its waypoint markers when every other player in the client world is a
 * ghost. shouldRenderBar counts the other non-ghost players. When that count is zero, renderAddons
 * is cancelled and renderBar draws a class_11224 in place of the normal bar. When the bar does
 * render, the Redirect on forEachWaypoint drops waypoints whose UUID resolves to a ghost.
 */
package valretix.cursed.mixin.client;

import java.util.UUID;
import java.util.function.Consumer;

import valretix.cursed.utils.UndeadUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11200;
import net.minecraft.class_11224;
import net.minecraft.class_11226;
import net.minecraft.class_11264;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_11226.class)
public class LocatorBarMixin {
    @Shadow private class_310 field_59860;

    @Unique
    private boolean shouldRenderBar(){
       // Until both field_1724 and field_1687 are set, the bar is allowed, so the original
       // rendering runs.
       if (field_59860.field_1724 == null || field_59860.field_1687 == null){return true;}

        // The player whose UUID matches field_1724 is excluded, then ghosts: a world with that
        // player and one ghost counts 0 and hides the bar, while one more non-ghost player makes
        // it 1.
        long visiblePlayers = field_59860.field_1687.method_18456().stream()
                .filter(p -> !p.method_5667().equals(field_59860.field_1724.method_5667()))
                .filter(p -> !UndeadUtils.isGhost(p))
                .count();
        return visiblePlayers > 0;
    }

    @Inject(at = @At("HEAD"), method = "renderAddons", cancellable = true)
    private void Ghost$disableAddons(class_332 context, class_9779 tickCounter, CallbackInfo ci){
        // Cancelling at HEAD also skips the forEachWaypoint redirect below, so no markers are
        // drawn while the bar is hidden.
        if (!shouldRenderBar()) ci.cancel();
    }

    @Inject(at = @At("HEAD"), method = "renderBar", cancellable = true)
    private void Ghost$disableBar(class_332 context, class_9779 tickCounter, CallbackInfo ci){
        if(!shouldRenderBar()){
            // A new class_11224 is built from the client on each call, and its method_70865 draws
            // before the original bar is cancelled.
            var bar = new class_11224(field_59860);
            bar.method_70865(context,tickCounter);
            ci.cancel();
        }
    }

    @Redirect(method = "renderAddons",
              at = @At(value = "INVOKE", target = "Lnet/minecraft/client/world/ClientWaypointHandler;forEachWaypoint(Lnet/minecraft/entity/Entity;Ljava/util/function/Consumer;)V"))
    private void Ghost$removeWaypoint(class_11264 instance,
                                      class_1297 receiver,
                                      Consumer<class_11200> action
    ){
        // Only the left side of the waypoint's method_70763 value carries a UUID; waypoints
        // without one, and those whose target is not a ghost, reach the original action unchanged.
        Consumer<class_11200> wrapped = waypoint -> {
            UUID TargetUUID = waypoint.method_70763().left().orElse(null);
            if (TargetUUID != null) {
                class_1937 world = receiver.method_37908();
                class_1297 targetEntity = world.method_66347(TargetUUID);

                if (UndeadUtils.isGhost(targetEntity)) {
                    return;
                }
            }
            action.accept(waypoint);
        };
        // The original iteration runs with the wrapped consumer, so order and receiver are kept.
        instance.method_70954(receiver, wrapped);
    }

}
