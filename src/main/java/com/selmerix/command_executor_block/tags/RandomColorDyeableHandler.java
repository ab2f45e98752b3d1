/*
 * Gives a stack flagged with a true randomColor tag one of sixteen fixed colors, then clears the
 * flag. Stacks reach processItemColor from item entities and item frames as they join a level, and
 * from each slot of a chest block entity right after the chest is placed. Each caller writes the
 * edited stack back to its holder. Removing the flag makes the recolor one-shot, since a later
 * join would otherwise pick a new color.
 */
package com.selmerix.command_executor_block.tags;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RandomColorDyeableHandler {
    /**
     * Sixteen RGB values keyed by display name; only the values take part in the draw.
     */
    private static final Map<String, Integer> COLORS = Map.ofEntries(
            Map.entry("Red", 0xB02E26),
            Map.entry("Orange", 0xF9801D),
            Map.entry("Yellow", 0xFED83D),
            Map.entry("Lime", 0x80C71F),
            Map.entry("Green", 0x5E7C16),
            Map.entry("Light Blue", 0x3AB3DA),
            Map.entry("Cyan", 0x169C9C),
            Map.entry("Blue", 0x3C44AA),
            Map.entry("Purple", 0x8932B8),
            Map.entry("Magenta", 0xC74EBD),
            Map.entry("Pink", 0xF38BAA),
            Map.entry("White", 0xF9FFFE),
            Map.entry("Light Gray", 0x9D9D97),
            Map.entry("Gray", 0x474F52),
            Map.entry("Black", 0x1D1D21),
            Map.entry("Brown", 0x835432)
    );


    @SubscribeEvent
    public static void onItemSpawnEvent(EntityJoinLevelEvent event) {
        processItemColorization(event.getLevel(), event.getEntity());
    }

    @SubscribeEvent
    public static void onBlockEvent(BlockEvent event) {
        if (event instanceof  BlockEvent.EntityPlaceEvent blockEvent) {
            // The block entity is read at the placed position; any block that does not yield a
            // ChestBlockEntity is ignored.
            BlockEntity blockEntity = blockEvent.getLevel().m_7702_(blockEvent.getPos());
            if (blockEntity instanceof ChestBlockEntity chestBlockEntity) {
                processChestItems(blockEvent.getLevel(), chestBlockEntity);
            }
        }
    }

    private static void processChestItems(LevelAccessor level, ChestBlockEntity chestBlockEntity) {
        for (int i = 0; i < chestBlockEntity.m_6643_(); i++) {
            ItemStack itemStack = chestBlockEntity.m_8020_(i);
            // m_41782_ is checked first, so m_41783_ is read only when a tag is present.
            if (itemStack.m_41782_() && itemStack.m_41783_().m_128471_("randomColor")) {
                System.out.println("Found item with randomColor in chest: " + itemStack);
                processItemColor(level, itemStack);
                // The stack was edited in place and is handed back through m_6836_ so the chest
                // records the change.
                chestBlockEntity.m_6836_(i, itemStack);
            }
        }
    }

    /**
     * entity is typed Object, so anything other than an ItemEntity or ItemFrame passes through
     * untouched.
     */
    private static void processItemColorization(LevelAccessor level, Object entity) {
        if (entity instanceof ItemEntity itemEntity) {
            ItemStack itemStack = itemEntity.m_32055_();
            processItemColor(level, itemStack);
            itemEntity.m_32045_(itemStack); // Update the item as needed
        } else if (entity instanceof ItemFrame itemFrame) {
            ItemStack itemStack = itemFrame.m_31822_();
            processItemColor(level, itemStack);
            itemFrame.m_31805_(itemStack);
        }
    }

    private static void processItemColor(LevelAccessor level, ItemStack itemStack) {
        // Empty stacks, stacks with no tag, and stacks whose randomColor is absent or false return
        // before any draw.
        if (itemStack.m_41619_() || itemStack.m_41783_() == null || !itemStack.m_41783_().m_128471_("randomColor")) {
            return;
        }

        // Get a random color
        RandomSource random = level.m_213780_();
        // The values are copied into a new array on every call, and m_188503_(16) picks an index.
        // Each color therefore has a 1-in-16 chance, whatever order Map.ofEntries returns them in.
        Integer[] colorValues = COLORS.values().toArray(new Integer[0]);
        int randomColor = colorValues[random.m_188503_(colorValues.length)];
        System.out.println("Selected random color: " + randomColor);

        // Check if the item is a dyeable leather item
        if (itemStack.m_41720_() instanceof DyeableLeatherItem dyeableItem) {
            // Both branches store the same int under color and drop randomColor. Dyeable items
            // also receive it through m_41115_.
            CompoundTag tag = itemStack.m_41784_();
            tag.m_128405_("color", randomColor);
            tag.m_128473_("randomColor");
            dyeableItem.m_41115_(itemStack, randomColor); // Apply the random color
            System.out.println("Applied color to dyeable item: " + randomColor);
        } else {
            // Set the color in the NBT data and remove the "randomColor" tag
            CompoundTag tag = itemStack.m_41784_();
            tag.m_128405_("color", randomColor);
            tag.m_128473_("randomColor");
            System.out.println("Set color NBT: " + randomColor);
        }

        System.out.println("Removed randomColor tag");
    }

    public static void registerHandler(IEventBus eventBus) {
        // Registering the class object subscribes its static @SubscribeEvent methods to
        // MinecraftForge.EVENT_BUS.
        MinecraftForge.EVENT_BUS.register(RandomColorDyeableHandler.class);
    }
}
