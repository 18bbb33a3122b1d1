// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Map<EquipmentSlot, ItemStack> slots = new HashMap<>();
    private final Level level;
    public LivingEntity(final Level level) { this.level = level; }
    public Level level() { return level; }
    public void setItemSlot(final EquipmentSlot slot, final ItemStack stack) { slots.put(slot, stack); }
    /**
     * Appends to a list instead of spawning an item entity.
     */
    public void spawnAtLocation(final ItemStack stack) { level.items().add(stack); }
}
