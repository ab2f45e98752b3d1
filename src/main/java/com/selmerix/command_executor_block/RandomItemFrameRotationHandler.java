package com.selmerix.command_executor_block;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RandomItemFrameRotationHandler {

    /**
     * Must stay static, because registering the class object only picks up static handlers.
     */
    @SubscribeEvent
    public static void onItemFramePlaceEvent(EntityJoinLevelEvent event) {
        // Frames whose m_19880_() lacks "randomRotation" are left alone; matching frames get a new
        // rotation when they first join a level, and the tag is then removed.
        if (event.getEntity() instanceof ItemFrame itemFrame && itemFrame.m_19880_().contains("randomRotation")) {

            // With twelve entries, each odd rotation has a 2/12 chance and each even one 1/12.
            RandomSource random = event.getLevel().f_46441_;

            // Define rotation weights
            int[] weightedRotations = {0, 1, 2, 3, 4, 5, 6, 7, 1, 3, 5, 7}; // 1, 3, 5 and 7 appear twice, so they are twice as likely

            // Choose a random rotation index from the weighted array
            int randomRotation = weightedRotations[random.m_188503_(weightedRotations.length)];

            // Set the item frame rotation to the selected random rotation
            itemFrame.m_31770_(randomRotation);
            itemFrame.m_19880_().remove("randomRotation"); // Rotate once, not on every load
        }
    }

    // Register the event handler on the Forge event bus
    public static void registerHandler(IEventBus eventBus) {
        MinecraftForge.EVENT_BUS.register(RandomItemFrameRotationHandler.class);
    }
}
