package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_10439;
import net.minecraft.class_2960;

// Stand-in for Fabric API's ModelModifier.
public final class ModelModifier {
    public interface AfterBakeItem {
        class_10439 modifyModelAfterBake(class_10439 model, Context context);

        interface Context {
            class_2960 itemId();
        }
    }
}
