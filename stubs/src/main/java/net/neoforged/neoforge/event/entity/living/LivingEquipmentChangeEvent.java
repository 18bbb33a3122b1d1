// NeoForge stand-in
package net.neoforged.neoforge.event.entity.living;

import lombok.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/**
 * No previous stack here, unlike NeoForge.
 */
@Getter
@AllArgsConstructor
public class LivingEquipmentChangeEvent extends Event {
    private final LivingEntity entity;
    private final EquipmentSlot slot;
    private final ItemStack to;
}
