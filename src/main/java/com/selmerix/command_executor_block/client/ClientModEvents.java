/*
 * Binds the mod's command executor block to one render type in ItemBlockRenderTypes; get() needs
 * the block already registered.
 */
package com.selmerix.command_executor_block.client;

import com.selmerix.command_executor_block.CommandExecutorBlockMod;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;

public class ClientModEvents {

    public static void registerRenderLayers() {
        ItemBlockRenderTypes.setRenderLayer(CommandExecutorBlockMod.COMMAND_EXECUTOR_BLOCK.get(), RenderType.m_110463_());
    }
}
