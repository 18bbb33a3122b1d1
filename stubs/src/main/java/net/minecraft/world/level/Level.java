// Minecraft stand-in
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record Level(boolean isClientSide, List<ItemStack> items) {
}
