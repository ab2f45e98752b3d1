/*
 * Holds the command string for one placed block and persists it under the NBT key "Command". When
 * loaded on the server, it queues a one-tick scheduled tick on its own block, so the block's tick
 * callback runs the stored command even after a world reload.
 */
package com.selmerix.command_executor_block.blocks;

import com.selmerix.command_executor_block.CommandExecutorBlockMod;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CommandExecutorBlockEntity extends BlockEntity {
    private String command = "";

    public CommandExecutorBlockEntity(BlockPos pos, BlockState state) {
        super(CommandExecutorBlockMod.COMMAND_EXECUTOR_BLOCK_ENTITY.get(), pos, state);
    }


    public String getCommand() {
        return this.command;
    }

    @Override
    public boolean m_6326_() {
        return true;
    }


    @Override
    public void onLoad() {
        super.onLoad();
        // Skips the client side and the case where no level is attached yet.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_186460_(this.f_58858_, this.m_58900_().m_60734_(), 1);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.command = tag.m_128461_("Command");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128359_("Command", this.command);
    }
}
