// Stand-in for Minecraft's CommandSourceStack: where a command runs and whether its output shows.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(Vec3 position, ServerLevel level, boolean suppressed) {
    public CommandSourceStack m_81348_(Vec3 position) {
        return new CommandSourceStack(position, level, suppressed);
    }

    public CommandSourceStack m_81327_(ServerLevel level) {
        return new CommandSourceStack(position, level, suppressed);
    }

    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(position, level, true);
    }
}
