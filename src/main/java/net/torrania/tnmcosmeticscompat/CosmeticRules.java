/*
 * Decides from an item's namespace and path which Accessories slot, if any, the item fills as a
 * cosmetic. An empty result means the item is not treated as a cosmetic.
 */
package net.torrania.tnmcosmeticscompat;

import java.util.Optional;
import java.util.Set;

public final class CosmeticRules {
    /**
     * Only items in these namespaces are sorted by path suffix; every other namespace except
     * simplehats yields empty.
     */
    private static final Set<String> ARMOR_NAMESPACES = Set.of(
            "cosmeticarmoursmod",
            "weavers_cosmetics",
            "armor_series__norsemen",
            "armor_series__destiny",
            "armor_series__terraria",
            "armor_series__crimson_cult_",
            "armor_series__vanilla",
            "armor_series__fallout");

    private static final Set<String> SIMPLE_HATS_UTILITY_ITEMS = Set.of("haticon", "hatdisplay", "special");

    private CosmeticRules() {
    }

    /**
     * For example, armor_series__vanilla with iron_chestplate gives body, while a path ending in
     * _sword, or any path under an unlisted namespace, gives empty.
     */
    public static Optional<String> primarySlot(String namespace, String path) {
        if (namespace.equals("simplehats")) {
            return itemIsSimpleHatWearable(path) ? Optional.of("hat") : Optional.empty();
        }
        if (!ARMOR_NAMESPACES.contains(namespace)) {
            return Optional.empty();
        }
        if (path.endsWith("_helmet")) {
            return Optional.of("hat");
        }
        if (path.endsWith("_chestplate")) {
            return Optional.of("body");
        }
        if (path.endsWith("_leggings")) {
            return Optional.of("legs");
        }
        if (path.endsWith("_boots")) {
            return Optional.of("shoes");
        }
        return Optional.empty();
    }

    /**
     * Every simplehats item counts as a hat except bag and scrap items, matched by prefix, and the
     * three exact utility paths, so hatbag_common is excluded.
     */
    private static boolean itemIsSimpleHatWearable(String path) {
        return !path.startsWith("hatbag_") && !path.startsWith("hatscraps_") && !SIMPLE_HATS_UTILITY_ITEMS.contains(path);
    }
}
