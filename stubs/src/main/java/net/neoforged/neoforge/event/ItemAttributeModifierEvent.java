// NeoForge stand-in
package net.neoforged.neoforge.event;

import lombok.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.Event;

@Getter
@AllArgsConstructor
public class ItemAttributeModifierEvent extends Event {
    private final ItemStack itemStack;
    private ItemAttributeModifiers modifiers;
    public void clearModifiers() { modifiers = ItemAttributeModifiers.EMPTY; }
}
