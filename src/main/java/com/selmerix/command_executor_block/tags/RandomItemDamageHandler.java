/*
 * Sets a flagged stack's Damage NBT to a random 30 to 95 percent of its m_41776_ value and clears
 * the randomDamage flag. Stacks arrive from item entities and item frames joining a ServerLevel,
 * and from each chest slot right after a chest is placed. Every caller writes the stack back after
 * processItemDamageLogic edits it in place.
 */
package com.selmerix.command_executor_block.tags;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RandomItemDamageHandler {

    @SubscribeEvent
    public static void onItemSpawnEvent(EntityJoinLevelEvent event) {
        if (!(event.getLevel() instanceof ServerLevel)) {
            return; // Only process on the logical server
        }
        processItemDamage(event.getLevel(), event.getEntity());
    }

    @SubscribeEvent
    public static void onBlockEvent(BlockEvent event) {
        if (event instanceof BlockEvent.EntityPlaceEvent blockEvent) {
            BlockEntity blockEntity = blockEvent.getLevel().m_7702_(blockEvent.getPos());
            if (blockEntity instanceof ChestBlockEntity chestBlockEntity) {
                processChestItems(blockEvent.getLevel(), chestBlockEntity);
            }
        }
    }

    private static void processChestItems(LevelAccessor level, ChestBlockEntity chestBlockEntity) {
        for (int i = 0; i < chestBlockEntity.m_6643_(); i++) {
            ItemStack itemStack = chestBlockEntity.m_8020_(i);
            // Stacks without a tag are skipped before m_41783_ is read.
            if (itemStack.m_41782_() && itemStack.m_41783_().m_128471_("randomDamage")) {
                System.out.println("Found item with randomDamage in chest: " + itemStack);
                processItemDamageLogic(level, itemStack);
                chestBlockEntity.m_6836_(i, itemStack);
            }
        }
    }

    private static void processItemDamage(LevelAccessor level, Object entity) {
        if (entity instanceof ItemEntity itemEntity) {
            ItemStack itemStack = itemEntity.m_32055_();
            processItemDamageLogic(level, itemStack);
            itemEntity.m_32045_(itemStack); // Update the item as needed
        } else if (entity instanceof ItemFrame itemFrame) {
            ItemStack itemStack = itemFrame.m_31822_();
            processItemDamageLogic(level, itemStack);
            itemFrame.m_31805_(itemStack);
        }
    }

    private static void processItemDamageLogic(LevelAccessor level, ItemStack itemStack) {
        // Empty stacks, stacks with no tag, and stacks whose randomDamage is absent or false
        // return with no change.
        if (itemStack.m_41619_() || itemStack.m_41783_() == null || !itemStack.m_41783_().m_128471_("randomDamage")) {
            return;
        }
    
        int maxDamage = itemStack.m_41776_();
        // When maxDamage is zero or less, nothing is written and the randomDamage flag stays on
        // the stack.
        if (maxDamage <= 0) {
            System.out.println("ItemStack is not damageable.");
            return;
        }
    
        // Define a minimum and maximum damage percentage range
        int minDamagePercentage = 30;
        int maxDamagePercentage = 95;
    
        // Pick a random percentage within the range
        int damagePercentage = level.m_213780_().m_188503_(maxDamagePercentage - minDamagePercentage + 1) + minDamagePercentage;
        System.out.println("Random damage percentage selected: " + damagePercentage);
    
        // Integer division truncates: a maxDamage of 250 at 43 percent gives 10750 / 100 = 107.
        int damageAmount = (maxDamage * damagePercentage) / 100;
        System.out.println("Calculated damage amount: " + damageAmount);
    
        // Ensure the damage amount doesn't exceed the max damage or go below minimum
        damageAmount = Math.min(damageAmount, maxDamage);
        damageAmount = Math.max(damageAmount, 0);
    
        // Set the new damage level in the ItemStack
        CompoundTag tag = itemStack.m_41784_();
        // The flag is removed together with the write, so a later join cannot damage the stack
        // again.
        tag.m_128405_("Damage", damageAmount);
        tag.m_128473_("randomDamage");
        System.out.println("Updated ItemStack with new damage NBT: " + tag);
    
        // Verify NBT data is correctly applied
        System.out.println("Final ItemStack NBT: " + itemStack.m_41783_());
    }

    public static void registerHandler(IEventBus eventBus) {
        // Registering the class object subscribes the static handlers to MinecraftForge.EVENT_BUS.
        MinecraftForge.EVENT_BUS.register(RandomItemDamageHandler.class);
    }
}
