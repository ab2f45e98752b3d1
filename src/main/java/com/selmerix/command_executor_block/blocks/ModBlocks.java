/*
 * Declares a block register and an item register under the mod's id, with a block and a matching
 * block item both named command_executor_block. The item supplier resolves the block through
 * COMMAND_EXECUTOR_BLOCK.get(), so it only works once this class's block entry has been
 * registered.
 */
package com.selmerix.command_executor_block.blocks;

import com.selmerix.command_executor_block.CommandExecutorBlockMod;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = CommandExecutorBlockMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBlocks {
    /**
     * Both registers use MOD_ID, so their entries land in the same namespace as those of
     * CommandExecutorBlockMod.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CommandExecutorBlockMod.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CommandExecutorBlockMod.MOD_ID);

    public static final RegistryObject<Block> COMMAND_EXECUTOR_BLOCK = BLOCKS.register("command_executor_block", CommandExecutorBlock::new);
    public static final RegistryObject<Item> COMMAND_EXECUTOR_BLOCK_ITEM = ITEMS.register("command_executor_block", 
        () -> new BlockItem(COMMAND_EXECUTOR_BLOCK.get(), new Item.Properties()));
}
