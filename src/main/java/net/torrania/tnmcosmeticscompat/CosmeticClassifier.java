/*
 * Converts a registry id into its namespace and path and returns the result of CosmeticRules for
 * that pair, unchanged.
 */
package net.torrania.tnmcosmeticscompat;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public final class CosmeticClassifier {
    private CosmeticClassifier() {
    }

    public static Optional<String> primarySlot(ResourceLocation id) {
        return CosmeticRules.primarySlot(id.getNamespace(), id.getPath());
    }
}
