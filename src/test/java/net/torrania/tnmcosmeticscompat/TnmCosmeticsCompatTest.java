package net.torrania.tnmcosmeticscompat;

import static net.neoforged.fml.loading.StandInStart.*;
import static org.junit.jupiter.api.Assertions.*;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.components.AccessoriesDataComponents;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import java.io.StringWriter;
import java.nio.file.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.*;

class TnmCosmeticsCompatTest {
    private static final StringWriter LOG = new StringWriter();

    @BeforeAll
    static void start() {
        final WriterAppender appender = WriterAppender.createAppender(null, null, LOG, "test", false, true);
        appender.start();
        ((Logger) TnmCosmeticsCompat.LOGGER).addAppender(appender);
        // Must follow the appender, or startup log lines would be missed.
        main(null);
    }

    @Test
    void slots() {
        // Keys are namespace and path split at the space; an empty value means no slot, so the
        // same path a_helmet gets hat under one namespace but none under minecraft.
        Map.of("cosmeticarmoursmod a_helmet", "hat", "armor_series__vanilla a_boots", "shoes", "simplehats hatbag_common", "", "minecraft a_helmet", "")
                .forEach((id, slot) -> assertEquals(slot, CosmeticRules.primarySlot(id.split(" ")[0], id.split(" ")[1]).orElse("")));
    }

    @Test
    void defaultStats() {
        // Every Wearable starts with accessory attributes, so a null here shows startup stripped
        // them from the cloak's defaults but not the helmet's.
        assertNull(new ItemStack(CLOAK).get(AccessoriesDataComponents.ATTRIBUTES));
        assertNotNull(new ItemStack(DIAMOND_HELMET).get(AccessoriesDataComponents.ATTRIBUTES));
    }

    @Test
    void runtimeModifiers() {
        // EMPTY is what the stub's clearModifiers sets.
        assertSame(ItemAttributeModifiers.EMPTY, NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(new ItemStack(CAP), ARMOR)).getModifiers());
    }

    @Test
    void rightClick() {
        assertSame(InteractionResult.FAIL, NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(new ItemStack(TOP_HAT))).getCancellationResult());
    }

    @Test
    void secondaryClick() {
        assertTrue(NeoForge.EVENT_BUS.post(new ItemStackedOnOtherEvent(ItemStack.EMPTY, new ItemStack(CAP), ClickAction.SECONDARY)).isCanceled());
    }

    @Test
    void vanillaArmorSlot() {
        // A null level item list makes any world drop throw.
        final Player player = new Player(new Level(false, null));
        NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(player, EquipmentSlot.HEAD, withStats()));
        // The handler must place a stack at index 0, or get throws.
        assertNull(player.inventory.get(0).get(AccessoriesDataComponents.ATTRIBUTES));
    }

    @Test
    void playerTick() {
        final Player player = new Player(new Level(false, null));
        final ItemStack hat = withStats();
        AccessoriesCapability.getOptionally(player).orElseThrow().getAllEquipped().add(new SlotEntryReference(hat));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        // Same object checked, so the tick must strip the hat in place.
        assertNull(hat.get(AccessoriesDataComponents.ATTRIBUTES));
    }

    @Test
    void coverage() {
        // Main binds the kilt to neither slot tag.
        assertTrue(LOG.toString().contains("[armor_series__norsemen:kilt_leggings]"));
    }

    @Test
    void defaultServer() throws Exception {
        MOD_BUS.post(new FMLClientSetupEvent());
        // Main already ran setup once, so one line means repeated setup adds no duplicate.
        assertEquals(List.of("203.0.113.10:19000"), Files.readAllLines(Path.of("run/servers.txt")));
    }

    @Test
    void rendering() {
        // getRender gives null for unregistered items, failing instanceof.
        assertTrue(AccessoriesRendererRegistry.getRender(KILT) instanceof WeaverGeoAccessoryRenderer);
        assertSame(AccessoriesRendererRegistry.ARMOR_RENDERER, AccessoriesRendererRegistry.getRender(CAP));
    }

    @Test
    void tooltip() {
        // A mutable list lets the handler remove lines.
        final List<Component> lines = new ArrayList<>(List.of(() -> "Right-click to equip"));
        assertTrue(NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(TOP_HAT), lines)).getToolTip().isEmpty());
    }

    private static ItemStack withStats() {
        // Set explicitly so the result doesn't hang on the top hat's defaults after startup.
        final ItemStack stack = new ItemStack(TOP_HAT);
        stack.set(AccessoriesDataComponents.ATTRIBUTES, ARMOR);
        return stack;
    }
}
