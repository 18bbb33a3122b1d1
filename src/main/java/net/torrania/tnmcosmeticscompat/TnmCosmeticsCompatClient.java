/*
 * Client-side setup registers Accessories renderers for wearable cosmetics, strips tooltip lines
 * that promise right-click equipping, and adds a fixed entry to the saved multiplayer server list
 * when its address is absent.
 */
package net.torrania.tnmcosmeticscompat;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.ServerList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

final class TnmCosmeticsCompatClient {
    private static final String SERVER_NAME = "Example Server";
    private static final String SERVER_ADDRESS = "203.0.113.10:19000";

    private TnmCosmeticsCompatClient() {
    }

    static void init(final IEventBus modEventBus) {
        modEventBus.addListener(TnmCosmeticsCompatClient::onClientSetup);
        NeoForge.EVENT_BUS.addListener(TnmCosmeticsCompatClient::removeInvalidEquipHints);
    }

    private static void onClientSetup(final FMLClientSetupEvent event) {
        // The work runs on the main client thread through enqueueWork rather than on the parallel
        // setup thread.
        event.enqueueWork(() -> {
            ensureDefaultServer();

            int registered = 0;
            for (final Item item : BuiltInRegistries.ITEM) {
                final ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
                // Only classified items that are Equipable get a renderer. The weavers_cosmetics
                // namespace and every armor_series__ namespace use the geo renderer, and the
                // remaining namespaces use Accessories armor rendering.
                if (CosmeticClassifier.primarySlot(id).isPresent() && item instanceof Equipable) {
                    if (id.getNamespace().equals("weavers_cosmetics") || id.getNamespace().startsWith("armor_series__")) {
                        AccessoriesRendererRegistry.registerRenderer(item, WeaverGeoAccessoryRenderer::new);
                    } else {
                        AccessoriesRendererRegistry.registerArmorRendering(item);
                    }
                    registered++;
                }
            }
            TnmCosmeticsCompat.LOGGER.info("Registered armor-layer rendering for {} cosmetic items", registered);
        });
    }

    /**
     * Complements the right-click cancel in TnmCosmeticsCompat by hiding hints for it. A
     * lowercased line is removed only if it names a right click and also equipping, so
     * "Right-click to equip" goes but "Right click to open" stays.
     */
    private static void removeInvalidEquipHints(final ItemTooltipEvent event) {
        final ResourceLocation id = BuiltInRegistries.ITEM.getKey(event.getItemStack().getItem());
        if (CosmeticClassifier.primarySlot(id).isEmpty()) {
            return;
        }

        event.getToolTip().removeIf(component -> {
            final String text = component.getString().toLowerCase(Locale.ROOT);
            final boolean rightClick = text.contains("right click") || text.contains("right-click") || text.contains("right mouse");
            return rightClick && (text.contains("equip") || text.contains("wear") || text.contains("put on"));
        });
    }

    /**
     * Loads the saved list, adds the entry only when no server with the same address exists, and
     * saves; runtime failures are logged so that setup continues.
     */
    private static void ensureDefaultServer() {
        try {
            final ServerList servers = new ServerList(Minecraft.getInstance());
            servers.load();
            if (servers.get(SERVER_ADDRESS) == null) {
                servers.add(new ServerData(SERVER_NAME, SERVER_ADDRESS, ServerData.Type.OTHER), false);
                servers.save();
                TnmCosmeticsCompat.LOGGER.info("Added {} to the multiplayer server list", SERVER_NAME);
            }
        } catch (final RuntimeException exception) {
            TnmCosmeticsCompat.LOGGER.error("Failed to add {} to the multiplayer server list", SERVER_NAME, exception);
        }
    }
}
