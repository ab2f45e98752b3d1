// Stand-in for Forge's ModLoadingContext: loads a registered config from config/<modid>-<type>.toml.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String activeModId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void setActiveModId(String modId) {
        activeModId = modId;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Loaded at once and only if present; Forge loads later and creates a missing file.
        Path file = Path.of("config", activeModId + "-" + type.name().toLowerCase() + ".toml");
        if (Files.exists(file)) {
            spec.setConfig(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
        }
    }
}
