// Minecraft stand-in
package net.minecraft.world.item;

import java.util.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item());
    private final Item item;
    private final Map<Object, Object> components;
    public ItemStack(final Item item) { this(item, item.components()); }
    private ItemStack(final Item item, final Map<Object, Object> components) {
        this.item = item;
        this.components = new HashMap<>(components);
    }
    public Item getItem() { return item; }
    /**
     * Only the EMPTY instance counts as empty; no item or count check.
     */
    public boolean isEmpty() { return this == EMPTY; }
    public ItemStack copy() { return new ItemStack(item, components); }
    public Object get(final Object type) { return components.get(type); }
    public void set(final Object type, final Object value) { components.put(type, value); }
    public void remove(final Object type) { components.remove(type); }
}
