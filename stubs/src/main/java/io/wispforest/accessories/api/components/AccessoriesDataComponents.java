// Accessories stand-in
package io.wispforest.accessories.api.components;

public final class AccessoriesDataComponents {
    /**
     * A plain string, not a component type.
     */
    public static final Object ATTRIBUTES = "accessories:attributes";
}
