package com.selmerix.command_executor_block.blocks;

import com.selmerix.command_executor_block.config.CommandExecutorBlockModConfig;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The block holds a stored command that runs once on the server, after which the block deletes
 * itself. All three entry points below lead to executeCommandAndRemove.
 */
public class CommandExecutorBlock extends Block implements EntityBlock {

    public CommandExecutorBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283808_) // No map color
                .m_60978_(0.0f) // Instant break
                .m_60955_() // No occlusion
                .m_60922_((state, world, pos, type) -> false) // No entity spawning
                .m_60971_((state, world, pos) -> false) // Not a redstone conductor
                .m_280574_()
        );
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CommandExecutorBlockEntity(pos, state);
    }

    /**
     * Super runs first, then a tick is queued, so a command loaded into the block entity after
     * placement is the one that runs.
     */
    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, world, pos, oldState, isMoving);
        world.m_186460_(pos, this, 1); // Execute after 1 tick
    }

    /**
     * Scheduled-tick callback. The tick is queued by placement, by neighbor changes below and by
     * the block entity's onLoad.
     */
    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(state, world, pos, random);
        executeCommandAndRemove(world, pos);
    }

    /**
     * Does nothing on the client. In dev mode the block and its command stay untouched. Otherwise
     * the block is removed even when no block entity is found or the command is empty.
     */
    private void executeCommandAndRemove(Level world, BlockPos pos) {
        if (world.f_46443_) return; // Client side, do nothing

        // Check dev mode - if enabled, do nothing
        if (CommandExecutorBlockModConfig.isDevModeEnabled()) {
            return;
        }

        // The client check above means this level is server side, so the cast holds.
        ServerLevel serverWorld = (ServerLevel) world;
        BlockEntity blockEntity = world.m_7702_(pos);
        
        if (blockEntity instanceof CommandExecutorBlockEntity commandExecutor) {
            String command = commandExecutor.getCommand();
            // An empty command, the default for a new entity, runs nothing but still reaches the
            // removal below.
            if (!command.isEmpty()) {
                // Execute the command at the block's position
                serverWorld.m_7654_().m_129892_().m_230957_(
                    serverWorld.m_7654_().m_129893_().m_81348_(pos.m_252807_())
                        .m_81327_(serverWorld)
                        .m_81324_(),
                    command
                );
            }
        }

        // Remove the block
        world.m_7471_(pos, false);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, world, pos, block, fromPos, isMoving);
        
        // Schedule execution when a neighbor changes
        if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
            // The one-tick delay moves execution out of the neighbor update and into m_213897_.
            serverLevel.m_186460_(pos, this, 1); // Execute after 1 tick
        }
    }

    /**
     * These config-driven methods read the setting on every call. Toggling renderBlock changes the
     * outline, collision, skylight and render shape together.
     */
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Return config-dependent shape based on render mode
        // If block should render, use super.getShape() to get proper model shape
        // Otherwise empty shape
        return CommandExecutorBlockModConfig.shouldRenderBlock() ? super.m_5909_(state, world, pos, context) : Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Return config-dependent shape based on render mode
        // If block should render, use super.getCollisionShape() to get proper model collision
        // Otherwise no collision
        return CommandExecutorBlockModConfig.shouldRenderBlock() ? super.m_5939_(state, world, pos, context) : Shapes.m_83040_();
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
        // Let skylight pass through when not rendering
        return !CommandExecutorBlockModConfig.shouldRenderBlock();
    }

    public boolean isAir(BlockState state) {
        // Return true (causes block to be treated as air) when not rendering
        return !CommandExecutorBlockModConfig.shouldRenderBlock();
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Return config-dependent render shape based on render mode
        // MODEL = render block, INVISIBLE = don't render
        return CommandExecutorBlockModConfig.shouldRenderBlock() ? RenderShape.MODEL : RenderShape.INVISIBLE;
    }

}
