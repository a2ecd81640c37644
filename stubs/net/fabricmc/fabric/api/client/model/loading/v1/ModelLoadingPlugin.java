package net.fabricmc.fabric.api.client.model.loading.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

// Stand-in for Fabric API's ModelLoadingPlugin.
public interface ModelLoadingPlugin {
    Event<ModelModifier.AfterBakeItem> AFTER_BAKE_ITEM = EventFactory.createArrayBacked(ModelModifier.AfterBakeItem.class,
            modifiers -> (model, context) -> {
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
