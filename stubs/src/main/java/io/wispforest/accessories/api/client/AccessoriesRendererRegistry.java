// Accessories stand-in
package io.wispforest.accessories.api.client;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public final class AccessoriesRendererRegistry {
    public static final AccessoryRenderer ARMOR_RENDERER = new AccessoryRenderer() { };
    private static final Map<Item, AccessoryRenderer> RENDERERS = new HashMap<>();
    public static void registerRenderer(final Item item, final Supplier<AccessoryRenderer> renderer) { RENDERERS.put(item, renderer.get()); }
    public static void registerArmorRendering(final Item item) { RENDERERS.put(item, ARMOR_RENDERER); }
    public static AccessoryRenderer getRender(final Item item) { return RENDERERS.get(item); }
}
