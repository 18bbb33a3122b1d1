// Accessories stand-in
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotEntryReference;
import java.util.*;
import lombok.Getter;
import net.minecraft.world.entity.LivingEntity;

@Getter
public final class AccessoriesCapability {
    private static final Map<LivingEntity, AccessoriesCapability> CAPABILITIES = new HashMap<>();
    private final List<SlotEntryReference> allEquipped = new ArrayList<>();
    public static Optional<AccessoriesCapability> getOptionally(final LivingEntity entity) {
        // Never empty here, unlike Accessories for entities without slots.
        return Optional.of(CAPABILITIES.computeIfAbsent(entity, key -> new AccessoriesCapability()));
    }
}
