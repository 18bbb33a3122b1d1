// NeoForge stand-in
package net.neoforged.neoforge.event;

import java.util.function.*;
import net.minecraft.core.component.PatchedDataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {
    public void modifyMatching(final Predicate<Item> predicate, final Consumer<PatchedDataComponentMap> patch) {
        for (final Item item : BuiltInRegistries.ITEM) {
            if (predicate.test(item)) {
                // Edits the map directly; NeoForge passes a patch builder.
                patch.accept(item.components());
            }
        }
    }
}
