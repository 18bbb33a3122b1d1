// Minecraft stand-in
package net.minecraft.resources;

import lombok.Value;

@Value
public class ResourceLocation {
    String namespace;
    String path;
    /**
     * No validation, unlike the game.
     */
    public static ResourceLocation fromNamespaceAndPath(final String namespace, final String path) { return new ResourceLocation(namespace, path); }
    @Override
    public String toString() { return namespace + ":" + path; }
}
