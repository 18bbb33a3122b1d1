/*
 * Strips stats from items that CosmeticRules classifies as cosmetics and keeps them out of use and
 * out of vanilla armor slots, so they serve only as looks in Accessories slots. Default components
 * are cleared once at registration. Runtime attribute events and each server player tick clear
 * anything added later, and interaction events are canceled. A server-start pass logs any cosmetic
 * missing from the accessories slot tag that its classification names, and client-only setup is
 * handed to TnmCosmeticsCompatClient on a client.
 */
package net.torrania.tnmcosmeticscompat;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.components.AccessoriesDataComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(TnmCosmeticsCompat.MODID)
public final class TnmCosmeticsCompat {
    public static final String MODID = "tnm_cosmetics_compat";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * The component-default hook goes on the mod bus and game events go on the NeoForge bus; the
     * two blockers run at HIGHEST so they cancel before normal-priority listeners act.
     */
    public TnmCosmeticsCompat(IEventBus modEventBus) {
        modEventBus.addListener(this::removeDefaultCosmeticStats);
        NeoForge.EVENT_BUS.addListener(this::removeRuntimeCosmeticStats);
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, this::blockCosmeticUse);
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, this::blockCosmeticSecondaryClick);
        NeoForge.EVENT_BUS.addListener(this::rejectVanillaArmorSlot);
        NeoForge.EVENT_BUS.addListener(this::sanitizeEquippedCosmetics);
        NeoForge.EVENT_BUS.addListener(this::validateCoverage);

        // The dist check means the client class, which uses client-only types, is only touched on
        // a client.
        if (FMLEnvironment.dist.isClient()) {
            TnmCosmeticsCompatClient.init(modEventBus);
        }
    }

    /**
     * Runs while default components are built, so each cosmetic item type starts with no vanilla
     * attribute modifiers and no Accessories attribute component.
     */
    private void removeDefaultCosmeticStats(final ModifyDefaultComponentsEvent event) {
        event.modifyMatching(item -> CosmeticClassifier.primarySlot(BuiltInRegistries.ITEM.getKey(item)).isPresent(), components -> {
            components.set(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
            components.remove(AccessoriesDataComponents.ATTRIBUTES);
        });
    }

    /**
     * Covers modifiers supplied at query time on top of the defaults by clearing them for any
     * cosmetic stack.
     */
    private void removeRuntimeCosmeticStats(final ItemAttributeModifierEvent event) {
        if (isCosmetic(event.getItemStack())) {
            event.clearModifiers();
        }
    }

    private void blockCosmeticUse(final PlayerInteractEvent.RightClickItem event) {
        if (!isCosmetic(event.getItemStack())) {
            return;
        }

        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
    }

    /**
     * Cancels a secondary-click stack-onto-other action in an inventory when either the carried or
     * the target stack is cosmetic.
     */
    private void blockCosmeticSecondaryClick(final ItemStackedOnOtherEvent event) {
        if (event.getClickAction() == ClickAction.SECONDARY
                && (isCosmetic(event.getCarriedItem()) || isCosmetic(event.getStackedOnItem()))) {
            event.setCanceled(true);
        }
    }

    /**
     * Runs on the server side only, and returns early unless a cosmetic is entering one of the
     * four armor slots.
     */
    private void rejectVanillaArmorSlot(final LivingEquipmentChangeEvent event) {
        if (event.getEntity().level().isClientSide()
                || !isVanillaArmorSlot(event.getSlot())
                || !isCosmetic(event.getTo())) {
            return;
        }

        // The stack is copied before the slot is cleared, so the stack handed back is separate
        // from the one that was equipped.
        final ItemStack rejected = event.getTo().copy();
        removeAccessoryStats(rejected);
        event.getEntity().setItemSlot(event.getSlot(), ItemStack.EMPTY);

        // Players get the stack back in their inventory, with a drop as the fallback when addItem
        // reports it did not fit; other entities drop it at their location.
        if (event.getEntity() instanceof Player player) {
            if (!player.addItem(rejected)) {
                player.drop(rejected, false);
            }
        } else {
            event.getEntity().spawnAtLocation(rejected);
        }
    }

    /**
     * Every server player tick removes the Accessories attribute component from each equipped
     * cosmetic stack, catching stacks that gained it after their defaults were set.
     */
    private void sanitizeEquippedCosmetics(final PlayerTickEvent.Post event) {
        if (event.getEntity().level().isClientSide()) {
            return;
        }

        AccessoriesCapability.getOptionally(event.getEntity()).ifPresent(capability -> capability.getAllEquipped().stream()
                .map(reference -> reference.stack())
                .filter(TnmCosmeticsCompat::isCosmetic)
                .forEach(TnmCosmeticsCompat::removeAccessoryStats));
    }

    private static void removeAccessoryStats(final ItemStack stack) {
        stack.remove(AccessoriesDataComponents.ATTRIBUTES);
    }

    /**
     * Empty stacks are never cosmetic; for any other stack, the item's registry id decides.
     */
    private static boolean isCosmetic(final ItemStack stack) {
        return !stack.isEmpty() && CosmeticClassifier.primarySlot(BuiltInRegistries.ITEM.getKey(stack.getItem())).isPresent();
    }

    private static boolean isVanillaArmorSlot(final EquipmentSlot slot) {
        return slot == EquipmentSlot.HEAD
                || slot == EquipmentSlot.CHEST
                || slot == EquipmentSlot.LEGS
                || slot == EquipmentSlot.FEET;
    }

    /**
     * For each classified item, checks membership in the tag accessories:<slot> for its slot; for
     * example, a hat item must be in accessories:hat, and a missing tag counts as unmapped.
     * Results are only logged, never enforced.
     */
    private void validateCoverage(final ServerStartedEvent event) {
        int wearableCount = 0;
        final List<ResourceLocation> unmapped = new ArrayList<>();

        for (final Item item : BuiltInRegistries.ITEM) {
            final ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            final Optional<String> expectedSlot = CosmeticClassifier.primarySlot(id);
            if (expectedSlot.isEmpty()) {
                continue;
            }

            wearableCount++;
            final TagKey<Item> slotTag = TagKey.create(Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("accessories", expectedSlot.get()));
            final boolean mapped = BuiltInRegistries.ITEM.getTag(slotTag)
                    .map(entries -> entries.stream().anyMatch(entry -> entry.value() == item))
                    .orElse(false);

            if (!mapped) {
                unmapped.add(id);
            }
        }

        if (unmapped.isEmpty()) {
            LOGGER.info("Validated {} wearable cosmetic items across Accessories slots", wearableCount);
        } else {
            LOGGER.error("Accessories cosmetic coverage failed: {} of {} wearable items are unmapped: {}", unmapped.size(), wearableCount, unmapped);
        }
    }
}
