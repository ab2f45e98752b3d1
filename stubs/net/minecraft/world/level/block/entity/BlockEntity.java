// Stand-in for Minecraft's BlockEntity, with Forge's onLoad.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockState blockState;

    /**
     * The type is dropped here; Minecraft's BlockEntity keeps it.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockPos getBlockPos() {
        return f_58858_;
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    public boolean m_6326_() {
        return false;
    }

    public void onLoad() {
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
