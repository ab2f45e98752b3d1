/*
 * Checks that booting the mod once through ModHost fills the Forge registries under the mod's ids.
 * The block, its BlockItem and the block's render layer are checked. A block-entity type must
 * build a CommandExecutorBlockEntity at the origin, and an entity type must build a
 * GroundItemEntity in the overworld.
 */
package com.selmerix.command_executor_block;

import static org.junit.jupiter.api.Assertions.*;

import com.selmerix.command_executor_block.blocks.CommandExecutorBlock;
import com.selmerix.command_executor_block.blocks.CommandExecutorBlockEntity;
import com.selmerix.command_executor_block.entity.GroundItemEntity;
import host.ModHost;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void modLoadsAndRegistersUnderItsIds() throws Exception {
        ModHost.boot();
        Block block = ForgeRegistries.BLOCKS.getValue("command_executor_block:command_executor_block");
        assertInstanceOf(CommandExecutorBlock.class, block);
        assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue("command_executor_block:command_executor_block"));
        assertInstanceOf(CommandExecutorBlockEntity.class, ForgeRegistries.BLOCK_ENTITY_TYPES
                .getValue("command_executor_block:command_executor_block_entity").create(new BlockPos(0, 0, 0), block.defaultBlockState()));
        assertInstanceOf(GroundItemEntity.class, ForgeRegistries.ENTITY_TYPES
                .getValue("command_executor_block:ground_item_entity").create(ModHost.server.overworld()));
        // Compared by identity: the renderer's m_110463_ hands back one shared instance, so the
        // registered layer must be that exact object.
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(block));
    }
}
