package net.fabricmc.fabric.api.client.model.loading.v1;

import net.fabricmc.fabric.api.event.Event;

// Stand-in for Fabric API's ModelLoadingPlugin; the example host bakes item models through AFTER_BAKE_ITEM.
public interface ModelLoadingPlugin {
    Event<ModelModifier.AfterBakeItem> AFTER_BAKE_ITEM = new Event<>(modifiers -> (model, context) -> {
        for (ModelModifier.AfterBakeItem modifier : modifiers) {
            model = modifier.modifyModelAfterBake(model, context);
        }
        return model;
    });

    static void register(ModelLoadingPlugin plugin) { plugin.initialize(() -> AFTER_BAKE_ITEM); }
    void initialize(Context pluginContext);

    interface Context {
        Event<ModelModifier.AfterBakeItem> modifyItemModelAfterBake();
    }
}
