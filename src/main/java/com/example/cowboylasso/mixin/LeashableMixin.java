package com.example.cowboylasso.mixin;

import com.example.cowboylasso.LassoLeashRange;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_9817;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** A leash that the lasso holds skips the game's leash tick, and with it the snap in breakLongLeash. */
@Mixin(class_9817.class)
public interface LeashableMixin {
    @Inject(method = "method_60965", at = @At("HEAD"), cancellable = true)
    private static void cowboylasso$holdLongLeash(class_3218 world, class_1297 entity, CallbackInfo ci) {
        if (LassoLeashRange.holdsLongLeash(entity)) {
            ci.cancel();
        }
    }
}
