// Stand-in for Minecraft's Commands: no game runs here, so it records and prints each command instead of running it.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<Performed> performed = new ArrayList<>();

    public record Performed(String command, CommandSourceStack source) {
    }

    public int m_230957_(CommandSourceStack source, String command) {
        performed.add(new Performed(command, source));
        System.out.println("command \"" + command + "\" at " + source.position() + ", output suppressed: " + source.suppressed());
        return 1;
    }
}
