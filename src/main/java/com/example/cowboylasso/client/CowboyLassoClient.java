package com.example.cowboylasso.client;

import com.example.cowboylasso.CowboyLasso;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public final class CowboyLassoClient implements ClientModInitializer {
    private static final class_2960 LEAD = class_2960.method_60655("minecraft", "lead");

    @Override
    public void onInitializeClient() {
        ModelLoadingPlugin.register(plugin -> plugin.modifyItemModelAfterBake().register(
                (model, context) -> context.itemId().equals(LEAD) ? new LeadItemModel(model) : model));
        EntityRendererRegistry.register(CowboyLasso.THROWN_LEAD, context -> new class_953<>(context, 1.0F, true));
    }
}
