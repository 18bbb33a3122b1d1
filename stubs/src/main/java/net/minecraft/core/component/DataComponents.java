// Minecraft stand-in
package net.minecraft.core.component;

public final class DataComponents {
    /**
     * A plain string, not a component type.
     */
    public static final Object ATTRIBUTE_MODIFIERS = "minecraft:attribute_modifiers";
}
