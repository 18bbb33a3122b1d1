// Minecraft stand-in
package net.minecraft.world.item.component;

/**
 * A string here, not the game's list of modifier entries.
 */
public record ItemAttributeModifiers(String modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers("");
}
