// Minecraft stand-in
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Registry is any Object here.
 */
public record TagKey<T>(Object registry, ResourceLocation location) {
    public static <T> TagKey<T> create(final Object registry, final ResourceLocation location) { return new TagKey<>(registry, location); }
}
