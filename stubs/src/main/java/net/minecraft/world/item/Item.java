// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.core.component.PatchedDataComponentMap;

public class Item {
    private final PatchedDataComponentMap components = new PatchedDataComponentMap();
    public PatchedDataComponentMap components() { return components; }
}
