/*
 * Loads the mod: static deferred registers declare one block, its block item and a block entity
 * type under MOD_ID, and the constructor wires everything onto the mod event bus. It registers the
 * common config, attaches three tag handlers and the block, item, block entity and entity
 * registers, then adds listeners for common and client setup. The item and block entity suppliers
 * call COMMAND_EXECUTOR_BLOCK.get(), so they stay lambdas that run only once the block has been
 * registered.
 */
package com.selmerix.command_executor_block;

import com.selmerix.command_executor_block.blocks.CommandExecutorBlock;
import com.selmerix.command_executor_block.blocks.CommandExecutorBlockEntity;
import com.selmerix.command_executor_block.client.ClientModEvents;
import com.selmerix.command_executor_block.config.CommandExecutorBlockModConfig;
import com.selmerix.command_executor_block.entity.ModEntities;
import com.selmerix.command_executor_block.tags.RandomColorDyeableHandler;
import com.selmerix.command_executor_block.tags.RandomItemDamageHandler;
import com.selmerix.command_executor_block.tags.RandomItemFrameRotationHandler;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The id here must equal MOD_ID, since every registry name below is namespaced by that constant.
 */
@Mod("command_executor_block")
public class CommandExecutorBlockMod {
    public static final String MOD_ID = "command_executor_block";
    
    // Block and Item registration
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    /**
     * Block entity types get their own register; the type built below ties
     * CommandExecutorBlockEntity to the block COMMAND_EXECUTOR_BLOCK.
     */
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);

    // Blocks
    public static final RegistryObject<Block> COMMAND_EXECUTOR_BLOCK = BLOCKS.register("command_executor_block", CommandExecutorBlock::new);
    
    // Items
    public static final RegistryObject<Item> COMMAND_EXECUTOR_BLOCK_ITEM = ITEMS.register("command_executor_block", 
        () -> new BlockItem(COMMAND_EXECUTOR_BLOCK.get(), new Item.Properties()));

    // Block Entities
    public static final RegistryObject<BlockEntityType<CommandExecutorBlockEntity>> COMMAND_EXECUTOR_BLOCK_ENTITY = 
        BLOCK_ENTITIES.register("command_executor_block_entity", () -> BlockEntityType.Builder.m_155273_(
            CommandExecutorBlockEntity::new, COMMAND_EXECUTOR_BLOCK.get()).m_58966_(null));

    /**
     * Runs when the mod loader builds this class; each register must be attached here, before
     * registry events fire, or its entries are never added.
     */
    public CommandExecutorBlockMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register config
        CommandExecutorBlockModConfig.register();

        // Register event handlers
        RandomItemFrameRotationHandler.registerHandler(modEventBus);
        RandomItemDamageHandler.registerHandler(modEventBus);
        RandomColorDyeableHandler.registerHandler(modEventBus);

        // Register blocks, items, and block entities
        BLOCKS.register(modEventBus);
        // Until a DeferredRegister is attached to the bus, its RegistryObjects are never filled.
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        
        // Register entities
        ModEntities.ENTITIES.register(modEventBus);

        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::clientSetup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Common setup
    }

    /**
     * Fired only on the client, so client-side render setup can be called here without reaching a
     * dedicated server.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        // Register render layers
        ClientModEvents.registerRenderLayers();
    }
}
