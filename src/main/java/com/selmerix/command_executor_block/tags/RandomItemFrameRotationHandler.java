/*
 * Gives an item frame that joins a level carrying the randomRotation entity tag a random rotation
 * through m_31770_, then drops the tag. The values 1, 3, 5 and 7 each appear twice in the
 * twelve-entry table, so each has a 2/12 = 1/6 chance, against 1/12 for 0, 2, 4 and 6.
 */
package com.selmerix.command_executor_block.tags;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RandomItemFrameRotationHandler {

    @SubscribeEvent
    public static void onItemFramePlaceEvent(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof ItemFrame itemFrame) {
            if (itemFrame.m_19880_().contains("randomRotation")) {
                // The draw uses the level's own RandomSource from f_46441_.
                RandomSource random = event.getLevel().f_46441_;
                
                // Weighted random rotation: more likely to choose 1, 3, 5, or 7
                int[] weightedRotations = {0, 1, 2, 3, 4, 5, 6, 7, 1, 3, 5, 7};
                int randomRotation = weightedRotations[random.m_188503_(weightedRotations.length)];
                
                itemFrame.m_31770_(randomRotation);
                itemFrame.m_19880_().remove("randomRotation"); // Rotate once, not on every load
            }
        }
    }

    public static void registerHandler(IEventBus eventBus) {
        MinecraftForge.EVENT_BUS.register(RandomItemFrameRotationHandler.class);
    }
}
