// Stand-in for Minecraft's integrated server: one overworld and its Commands.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final Commands commands = new Commands();
    private final ServerLevel overworld = new ServerLevel(this);

    public Commands m_129892_() {
        return commands;
    }

    public CommandSourceStack m_129893_() {
        return new CommandSourceStack(null, overworld, false);
    }

    public ServerLevel overworld() {
        return overworld;
    }

    /**
     * Ticks only the overworld, unlike the real server.
     */
    public void tickServer() {
        overworld.tick();
    }
}
