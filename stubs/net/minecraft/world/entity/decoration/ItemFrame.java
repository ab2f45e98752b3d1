// Stand-in for Minecraft's ItemFrame: a held stack and a rotation of 0 to 7.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ItemFrame extends HangingEntity {
    private ItemStack item = ItemStack.EMPTY;
    private int rotation;

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) {
        super(type, level);
    }

    public ItemStack m_31822_() {
        return item;
    }

    public void m_31805_(ItemStack stack) {
        item = stack;
    }

    public int getRotation() {
        return rotation;
    }

    public void m_31770_(int rotation) {
        this.rotation = Math.floorMod(rotation, 8);
    }

    protected ItemStack m_142590_() {
        return new ItemStack(Items.ITEM_FRAME);
    }

    @Override
    public void m_5553_(Entity entity) {
        m_19983_(m_142590_());
        m_19983_(item);
        item = ItemStack.EMPTY;
    }
}
