// Stand-in start: NeoForge's loader and the game's start-up
package net.neoforged.fml.loading;

import io.wispforest.accessories.api.components.AccessoriesDataComponents;
import java.util.*;
import lombok.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.torrania.tnmcosmeticscompat.TnmCosmeticsCompat;

public final class StandInStart {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ItemAttributeModifiers ARMOR = new ItemAttributeModifiers("armor +2");
    public static final Item TOP_HAT = register("cosmeticarmoursmod:top_hat_helmet", new Wearable(EquipmentSlot.HEAD));
    public static final Item CLOAK = register("weavers_cosmetics:cloak_chestplate", new Wearable(EquipmentSlot.CHEST));
    public static final Item KILT = register("armor_series__norsemen:kilt_leggings", new Wearable(EquipmentSlot.LEGS));
    public static final Item CAP = register("simplehats:cap", new Wearable(EquipmentSlot.HEAD));
    public static final Item DIAMOND_HELMET = register("minecraft:diamond_helmet", new Wearable(EquipmentSlot.HEAD));

    public static void main(final String[] args) {
        // Set by hand here; NeoForge's loader sets it before any mod code runs.
        FMLEnvironment.dist = Dist.CLIENT;
        register("simplehats:hatbag_common", new Item());
        // Tags are bound before the mod is constructed; in the game they bind only after data
        // loading.
        BuiltInRegistries.ITEM.bindTags(Map.of(slot("hat"), List.of(new Holder<>(TOP_HAT), new Holder<>(CAP)), slot("body"), List.of(new Holder<>(CLOAK))));
        new TnmCosmeticsCompat(MOD_BUS);
        MOD_BUS.post(new ModifyDefaultComponentsEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
        NeoForge.EVENT_BUS.post(new ServerStartedEvent());
    }

    private static TagKey<Item> slot(final String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("accessories", name));
    }

    private static Item register(final String id, final Item item) {
        final String[] parts = id.split(":");
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]), item);
    }

    @Getter
    private static final class Wearable extends Item implements Equipable {
        private final EquipmentSlot equipmentSlot;

        private Wearable(final EquipmentSlot equipmentSlot) {
            this.equipmentSlot = equipmentSlot;
            components().set(DataComponents.ATTRIBUTE_MODIFIERS, ARMOR);
            components().set(AccessoriesDataComponents.ATTRIBUTES, ARMOR);
        }
    }
}
