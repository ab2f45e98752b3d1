// Stand-in for Minecraft's ItemStack: an item and its tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.f_41852_);
    private final Item item;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    /**
     * Checks only the item; Minecraft's ItemStack is also empty at a count of zero or less.
     */
    public boolean m_41619_() {
        return item == Items.f_41852_;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public int m_41776_() {
        return item.maxDamage;
    }

    public Item m_41720_() {
        return item;
    }
}
