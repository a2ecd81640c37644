/*
 * Calls LeadThrowManager.release at the head of every stopUsingItem when the entity is a server
 * player, so before the game clears the active item and its use ticks; other living entities are
 * left alone.
 */
package com.example.cowboylasso.mixin;

import com.example.cowboylasso.LeadThrowManager;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "method_6075", at = @At("HEAD"))
    private void cowboylasso$release(CallbackInfo ci) {
        if ((Object) this instanceof class_3222 player) {
            LeadThrowManager.release(player);
        }
    }
}
