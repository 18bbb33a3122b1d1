// Accessories stand-in
package io.wispforest.accessories.api.slot;

import net.minecraft.world.item.ItemStack;

/**
 * Stack only; Accessories also stores a slot reference.
 */
public record SlotEntryReference(ItemStack stack) {
}
