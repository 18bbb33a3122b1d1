// NeoForge stand-in
package net.neoforged.neoforge.event.entity.player;

import java.util.List;
import lombok.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/**
 * No player, context or flags here.
 */
@Getter
@AllArgsConstructor
public class ItemTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final List<Component> toolTip;
}
