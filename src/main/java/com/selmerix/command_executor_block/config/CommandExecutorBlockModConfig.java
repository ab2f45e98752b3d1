/*
 * Defines the mod's common config: a static block builds one ForgeConfigSpec section holding two
 * booleans, both defaulting to false, and register() hands the spec to the mod loader. The getters
 * read the current values on each call.
 */
package com.selmerix.command_executor_block.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class CommandExecutorBlockModConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    
    public static final ForgeConfigSpec.BooleanValue DEV_MODE;
    public static final ForgeConfigSpec.BooleanValue RENDER_BLOCK;
    
    static {
        BUILDER.push("Command Executor Block Settings");
        
        // When true, the block's execute step returns before running its command or removing
        // itself.
        DEV_MODE = BUILDER
            .comment("Enable dev mode to prevent command execution")
            .define("devMode", false);
            
        // When false, the block uses an invisible render shape and empty outline and collision
        // shapes.
        RENDER_BLOCK = BUILDER
            .comment("Render the block with its texture (false = render as air)")
            .define("renderBlock", false);
        
        BUILDER.pop();
        
        SPEC = BUILDER.build();
    }
    
    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
    }
    
    public static boolean isDevModeEnabled() {
        return DEV_MODE.get();
    }
    
    public static boolean shouldRenderBlock() {
        return RENDER_BLOCK.get();
    }
}
