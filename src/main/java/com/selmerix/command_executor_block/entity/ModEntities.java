/*
 * Holds the entity-type register for the command_executor_block namespace and its single
 * GroundItemEntity entry, of category MISC, with 0.5 and 0.5 passed to m_20699_. The builder
 * lambda runs only when the register fires, not at class load.
 */
package com.selmerix.command_executor_block.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "command_executor_block");

    public static final RegistryObject<EntityType<GroundItemEntity>> GROUND_ITEM_ENTITY =
            ENTITIES.register("ground_item_entity", () -> EntityType.Builder.m_20704_(GroundItemEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_("command_executor_block:ground_item_entity"));
}
