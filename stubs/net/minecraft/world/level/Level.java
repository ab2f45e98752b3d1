// Stand-in for Minecraft's Level: block states, block entities, entities and scheduled ticks by position.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create(System.nanoTime());
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> ticks = new ArrayList<>();
    protected long gameTime;

    protected record ScheduledTick(BlockPos pos, Block block, long due) {
    }

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    /**
     * An unset position gives null here; Minecraft gives an air state.
     */
    public BlockState getBlockState(BlockPos pos) {
        return states.get(pos);
    }

    /**
     * Unlike Minecraft, the flags are ignored, all six neighbours are always notified, and true is
     * returned even when the state is unchanged.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = states.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock block) {
            setBlockEntity(block.m_142194_(pos, state));
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        for (BlockPos near : List.of(new BlockPos(pos.x() + 1, pos.y(), pos.z()), new BlockPos(pos.x() - 1, pos.y(), pos.z()),
                new BlockPos(pos.x(), pos.y() + 1, pos.z()), new BlockPos(pos.x(), pos.y() - 1, pos.z()),
                new BlockPos(pos.x(), pos.y(), pos.z() + 1), new BlockPos(pos.x(), pos.y(), pos.z() - 1))) {
            BlockState nearState = states.get(near);
            if (nearState != null) {
                nearState.m_60734_().m_6861_(nearState, this, near, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    public void loadBlock(BlockState state, BlockEntity blockEntity) {
        states.put(blockEntity.getBlockPos(), state);
        setBlockEntity(blockEntity);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
        blockEntity.onLoad();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Drops both entries without neighbour updates; Minecraft instead sets the position to air or
     * its fluid through setBlock, which notifies neighbours.
     */
    public boolean m_7471_(BlockPos pos, boolean moving) {
        blockEntities.remove(pos);
        return states.remove(pos) != null;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        ticks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public boolean addFreshEntity(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        return entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
