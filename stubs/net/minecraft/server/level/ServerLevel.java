// Stand-in for Minecraft's ServerLevel: a server-side Level that runs its scheduled block ticks.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    /**
     * Runs scheduled block ticks only; the real tick also updates entities, weather and chunks.
     */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = ticks.stream().filter(t -> t.due() <= gameTime).toList();
        ticks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (state != null && state.m_60734_() == t.block()) {
                t.block().m_213897_(state, this, t.pos(), f_46441_);
            }
        }
    }
}
