// Minecraft stand-in
package net.minecraft.core.registries;

public final class Registries {
    /**
     * A plain string, not a ResourceKey.
     */
    public static final Object ITEM = "minecraft:item";
}
