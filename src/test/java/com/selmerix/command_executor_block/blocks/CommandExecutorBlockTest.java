/*
 * Drives CommandExecutorBlock and its block entity through ModHost's server and checks which
 * commands reach the server's performed list. The host boots only on the first call, so the
 * server, its command log and the config values last across tests. For that reason each test
 * clears the log first and resets DEV_MODE and RENDER_BLOCK afterwards. Blocks come in either as a
 * loaded saved block entity or through setBlock, and tickServer then fires their scheduled ticks.
 */
package com.selmerix.command_executor_block.blocks;

import static com.selmerix.command_executor_block.config.CommandExecutorBlockModConfig.DEV_MODE;
import static com.selmerix.command_executor_block.config.CommandExecutorBlockModConfig.RENDER_BLOCK;
import static org.junit.jupiter.api.Assertions.*;

import com.selmerix.command_executor_block.CommandExecutorBlockMod;
import host.ModHost;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandExecutorBlockTest {
    private static final BlockState STONE = new Block(BlockBehaviour.Properties.m_284310_()).defaultBlockState();
    private ServerLevel level;
    private List<Commands.Performed> performed;
    private BlockState state;

    @BeforeEach
    void boot() throws Exception {
        ModHost.boot();
        level = ModHost.server.overworld();
        performed = ModHost.server.m_129892_().performed;
        // The command log belongs to the shared server, so entries left by earlier tests must be
        // dropped before counting.
        performed.clear();
        state = CommandExecutorBlockMod.COMMAND_EXECUTOR_BLOCK.get().defaultBlockState();
    }

    @AfterEach
    void resetConfig() {
        DEV_MODE.set(false);
        RENDER_BLOCK.set(false);
    }

    @Test
    void loadedBlockRunsItsCommandOnceOnTheNextTickAndIsRemoved() {
        ModHost.loadSavedBlock(level, new BlockPos(10, 64, 0), "say hi");
        // A block with an empty command: it must still be removed, yet add nothing to the log, as
        // the size check below shows.
        ModHost.loadSavedBlock(level, new BlockPos(12, 64, 0), "");
        assertTrue(performed.isEmpty());
        // Ticked twice, yet exactly one command is expected, so a block runs once and does not
        // schedule itself again.
        ModHost.server.tickServer();
        ModHost.server.tickServer();
        assertEquals(1, performed.size());
        assertEquals("say hi", performed.get(0).command());
        // The source sits at the block's centre: BlockPos(10, 64, 0) plus 0.5 on each axis gives
        // (10.5, 64.5, 0.5).
        assertEquals(new Vec3(10.5, 64.5, 0.5), performed.get(0).source().position());
        assertSame(level, performed.get(0).source().level());
        assertTrue(performed.get(0).source().suppressed());
        // Both positions must be cleared, including the one whose command was empty.
        assertNull(level.getBlockState(new BlockPos(10, 64, 0)));
        assertNull(level.getBlockState(new BlockPos(12, 64, 0)));
    }

    @Test
    void placedBlockRunsTheCommandLoadedIntoItAfterPlacement() {
        BlockPos pos = new BlockPos(14, 64, 0);
        level.setBlock(pos, state, 3);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Command", "say placed");
        // The command arrives through the block entity's tag only after setBlock, so the block
        // must read it when its tick fires rather than when it is placed.
        level.m_7702_(pos).m_142466_(tag);
        ModHost.server.tickServer();
        ModHost.server.tickServer();
        assertEquals(List.of("say placed"), performed.stream().map(Commands.Performed::command).toList());
        assertNull(level.getBlockState(pos));
    }

    @Test
    void devModeRunsNothingAndKeepsTheBlocks() {
        DEV_MODE.set(true);
        ModHost.loadSavedBlock(level, new BlockPos(20, 64, 0), "say dev");
        level.setBlock(new BlockPos(22, 64, 0), state, 3);
        // Stone set right above the loaded block is a neighbour change, which in dev mode must
        // still start nothing.
        level.setBlock(new BlockPos(20, 65, 0), STONE, 3);
        ModHost.server.tickServer();
        ModHost.server.tickServer();
        assertTrue(performed.isEmpty());
        assertSame(state, level.getBlockState(new BlockPos(20, 64, 0)));
        assertSame(state, level.getBlockState(new BlockPos(22, 64, 0)));
    }

    @Test
    void neighbourChangeRunsAKeptBlockOnTheNextTick() {
        // Dev mode holds the loaded block through the first tick; once it is switched off, only a
        // neighbour change can start the kept block.
        DEV_MODE.set(true);
        ModHost.loadSavedBlock(level, new BlockPos(30, 64, 0), "say later");
        ModHost.server.tickServer();
        DEV_MODE.set(false);
        // Stone at x 31 is next to the block at x 30; the log must stay empty during setBlock and
        // fill only on the following tick.
        level.setBlock(new BlockPos(31, 64, 0), STONE, 3);
        assertTrue(performed.isEmpty());
        ModHost.server.tickServer();
        assertEquals("say later", performed.get(0).command());
        assertNull(level.getBlockState(new BlockPos(30, 64, 0)));
    }

    @Test
    void clientLevelRunsNothing() {
        // The host's client-side level: neither a loaded block nor a placed one may run or be
        // removed.
        ModHost.loadSavedBlock(ModHost.clientLevel, new BlockPos(40, 64, 0), "say client");
        ModHost.clientLevel.setBlock(new BlockPos(41, 64, 0), state, 3);
        assertTrue(performed.isEmpty());
        // No server tick runs here, so this checks only what loading and placing do on the client.
        assertSame(state, ModHost.clientLevel.getBlockState(new BlockPos(40, 64, 0)));
        assertSame(state, ModHost.clientLevel.getBlockState(new BlockPos(41, 64, 0)));
    }

    @Test
    void savedTagKeepsTheCommand() {
        // Built outside any level, so only the tag round trip is exercised.
        CommandExecutorBlockEntity blockEntity = new CommandExecutorBlockEntity(new BlockPos(0, 0, 0), state);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Command", "say saved");
        blockEntity.m_142466_(tag);
        // saveWithoutMetadata must write the command back under the same Command key that
        // m_142466_ read.
        assertEquals("say saved", blockEntity.saveWithoutMetadata().m_128461_("Command"));
    }

    @Test
    void renderBlockSwitchesShapeSkylightAndRenderShape() {
        Block block = state.m_60734_();
        // resetConfig restores RENDER_BLOCK to false after the loop leaves it true.
        for (boolean render : new boolean[] {false, true}) {
            RENDER_BLOCK.set(render);
            // Null getter and position are passed, so the answers may depend only on the state and
            // the config. With render false, both shapes are empty and m_7420_ gives true; with
            // true, each flips.
            assertEquals(!render, block.m_5909_(state, level, null, null).isEmpty());
            assertEquals(!render, block.m_5939_(state, level, null, null).isEmpty());
            assertEquals(!render, block.m_7420_(state, level, null));
            assertEquals(render ? RenderShape.MODEL : RenderShape.INVISIBLE, block.m_7514_(state));
        }
    }
}
