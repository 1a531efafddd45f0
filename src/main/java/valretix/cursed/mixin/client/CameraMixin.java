/*
 * Adds a small first-person camera shake while the viewed living entity is curing, applied right
 * after update sets the camera position. Each frame draws new pitch and yaw offsets and averages
 * them with the previous frame's offsets held in prev. It then passes the results as the up and
 * right arguments of method_19324. When curing stops, one last frame applies half of the stored
 * offsets and zeroes prev.
 */
package valretix.cursed.mixin.client;

import valretix.cursed.components.CursedCComponents;
import valretix.cursed.utils.UndeadUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_4184;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraMixin {

    /**
     * Last frame's raw up and right offsets, the only state carried between frames; it is what
     * lets the shake be smoothed and then wound down.
     */
    @Unique Float[] prev = {0f,0f};

    @Shadow
    protected abstract void method_19324(float forward, float up, float right);

    @Unique
    private float avg(float current, float last){
        return (current+last) /2f;
    }

    /**
     * Shifted by one instruction so this runs after setPos, and the offset lands on the position
     * that call just stored.
     */
    @Inject(method = "update", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/Camera;setPos(DDD)V", shift = At.Shift.BY, by = 1))
    public void undead$CureCameraShake(
            class_1922 area,
            class_1297 focusedEntity,
            boolean thirdPerson,
            boolean inverseView,
            float tickDelta,
            CallbackInfo ci)
    {
        class_4184 camera = (class_4184)(Object)this;
        // prev is not reset here, so an offset left over from curing is eased out on a later
        // first-person frame.
        if(thirdPerson){
            return;
        }
        if(camera.method_19331() instanceof class_1309 livingEntity){
            if (UndeadUtils.isCuring(livingEntity)){
                // Only every fourth cure-timer value draws a fresh shake: timer 8 gives 0.08,
                // while at 9, 10 and 11 the new offsets are 0 and the applied ones are half the
                // last stored.
                float intensity = (CursedCComponents.UNDEAD.get(livingEntity).getCureTimer() % 4 == 0) ? 0.08f : 0;
                float pitch = (class_5819.method_43047().method_43057() - 0.5f) * intensity;
                float yaw = (class_5819.method_43047().method_43057() - 0.5f) * intensity;
                // Averaging with prev halves jumps: a new pitch of 0.03 after a stored 0.01
                // applies 0.02.
                method_19324(0, avg(pitch, prev[0]), avg(yaw, prev[1]));
                prev[0] = pitch;
                prev[1] = yaw;
            }else if(prev[0] != 0 || prev[1] != 0){
                // Ease the camera back to rest after the shake ends
                float pitch = 0;
                float yaw = 0;
                // With prev at 0.03 this applies 0.015 once; prev then becomes zero, so this
                // branch is skipped from the next frame on.
                method_19324(0, avg(pitch, prev[0]), avg(yaw, prev[1]));
                prev[0] = pitch;
                prev[1] = yaw;
            }
        }
    }
}
