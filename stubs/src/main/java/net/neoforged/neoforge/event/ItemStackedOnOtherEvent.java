// NeoForge stand-in
package net.neoforged.neoforge.event;

import lombok.*;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

/**
 * No slot or player here, unlike NeoForge.
 */
@Getter
@AllArgsConstructor
public class ItemStackedOnOtherEvent extends Event implements ICancellableEvent {
    private final ItemStack carriedItem;
    private final ItemStack stackedOnItem;
    private final ClickAction clickAction;
}
