// Minecraft stand-in
package net.minecraft.core.component;

import java.util.HashMap;

/**
 * A bare HashMap, without prototype-and-patch layering.
 */
public class PatchedDataComponentMap extends HashMap<Object, Object> {
    public void set(final Object type, final Object value) { put(type, value); }
}
