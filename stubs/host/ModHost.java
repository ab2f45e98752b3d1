// Stand-in for Forge's part and the game: loads the mod as Forge does and plays a single-player game with a stand-in server.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.selmerix.command_executor_block.CommandExecutorBlockMod;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModHost {
    public static MinecraftServer server;
    public static Level clientLevel;

    public static synchronized void boot() throws Exception {
        if (server != null) {
            return;
        }
        Config modsToml = new TomlParser().parse(new InputStreamReader(ModHost.class.getResourceAsStream("/META-INF/mods.toml")));
        String modId = CommandExecutorBlockMod.class.getAnnotation(Mod.class).value();
        List<Config> mods = modsToml.get("mods");
        if (mods.stream().noneMatch(mod -> modId.equals(mod.get("modId")))) {
            throw new IllegalStateException("@Mod(\"" + modId + "\") is not a modId of META-INF/mods.toml");
        }
        ModLoadingContext.get().setActiveModId(modId);
        new CommandExecutorBlockMod();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Forge fires RegisterEvent once for every registry; here only these four are posted, in
        // this fixed order.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new FMLCommonSetupEvent());
        // Posted unconditionally, where Forge posts FMLClientSetupEvent only on a physical client.
        modBus.post(new FMLClientSetupEvent());
        server = new MinecraftServer();
        clientLevel = new Level(true);
    }

    // Brings a saved command executor block holding {Command: command} to pos, as a loading chunk does.
    public static void loadSavedBlock(Level level, BlockPos pos, String command) {
        BlockState state = CommandExecutorBlockMod.COMMAND_EXECUTOR_BLOCK.get().defaultBlockState();
        BlockEntity blockEntity = CommandExecutorBlockMod.COMMAND_EXECUTOR_BLOCK_ENTITY.get().create(pos, state);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Command", command);
        blockEntity.m_142466_(tag);
        level.loadBlock(state, blockEntity);
    }

    public static void main(String[] args) throws Exception {
        boot();
        ServerLevel overworld = server.overworld();
        for (int i = 0; i < args.length; i++) {
            loadSavedBlock(overworld, new BlockPos(i, 64, 0), args[i]);
        }
        server.tickServer();
        System.out.println(server.m_129892_().performed.size() + " command(s) ran");
        for (int i = 0; i < args.length; i++) {
            boolean gone = overworld.getBlockState(new BlockPos(i, 64, 0)) == null;
            System.out.println("block at (" + i + ", 64, 0) with \"" + args[i] + "\": " + (gone ? "gone" : "still there"));
        }
    }
}
