package com.example.cowboylasso.mixin;

import com.example.cowboylasso.LassoLeashRange;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_9817;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9817.class)
public interface LeashableMixin {
    @Inject(method = "method_60965", at = @At("HEAD"))
    private static void cowboylasso$tickLeash(class_3218 world, class_1297 entity, CallbackInfo ci) {
        LassoLeashRange.tickLeash(entity);
    }

    @Inject(method = "method_60970", at = @At("HEAD"), cancellable = true)
    private void cowboylasso$holdLongLeash(CallbackInfo ci) {
        if (LassoLeashRange.holdsLongLeash((class_1297) this)) {
            ci.cancel();
        }
    }
}
