// Minecraft stand-in
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();
    private Map<TagKey<T>, List<Holder<T>>> tags = Map.of();
    public static <T> T register(final Registry<T> registry, final ResourceLocation id, final T value) {
        registry.ids.put(value, id);
        return value;
    }
    public ResourceLocation getKey(final T value) { return ids.getOrDefault(value, ResourceLocation.fromNamespaceAndPath("minecraft", "air")); }
    /**
     * Returns a plain holder list, not the game's named HolderSet.
     */
    public Optional<List<Holder<T>>> getTag(final TagKey<T> key) { return Optional.ofNullable(tags.get(key)); }
    public void bindTags(final Map<TagKey<T>, List<Holder<T>>> tags) { this.tags = tags; }
    public Iterator<T> iterator() { return ids.keySet().iterator(); }
}
