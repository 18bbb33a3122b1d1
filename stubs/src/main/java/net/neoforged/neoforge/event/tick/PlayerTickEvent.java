// NeoForge stand-in
package net.neoforged.neoforge.event.tick;

import lombok.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerTickEvent extends Event {
    @Getter
    @AllArgsConstructor
    public static class Post extends PlayerTickEvent {
        private final Player entity;
    }
}
