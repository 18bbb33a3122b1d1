// Minecraft stand-in
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    public Player(final Level level) { super(level); }
    /**
     * Never merges stacks; fails once 36 entries are held.
     */
    public boolean addItem(final ItemStack stack) { return inventory.size() < 36 && inventory.add(stack); }
    public void drop(final ItemStack stack, final boolean includeThrowerName) { spawnAtLocation(stack); }
}
