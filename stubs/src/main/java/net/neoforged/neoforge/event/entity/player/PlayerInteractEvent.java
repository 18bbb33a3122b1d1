// NeoForge stand-in
package net.neoforged.neoforge.event.entity.player;

import lombok.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
    @Getter
    @RequiredArgsConstructor
    public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
        private final ItemStack itemStack;
        /**
         * Starts null; NeoForge defaults it to PASS.
         */
        @Setter
        private InteractionResult cancellationResult;
    }
}
