/*
 * Checks when a GroundItemEntity gives up its held stack. A hit from a player, an explosion, or
 * use with an empty main hand each spawns exactly one ItemEntity with that same stack at the
 * entity's position, and removes the entity. Damage with no entity behind it, and use while
 * holding an item, change nothing. New entities are found by slicing the level's entity list past
 * the count taken once setup is done.
 */
package com.selmerix.command_executor_block.entity;

import static org.junit.jupiter.api.Assertions.*;

import host.HostItems;
import host.ModHost;
import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GroundItemEntityTest {
    private final ItemStack stack = new ItemStack(HostItems.SWORD);
    private Level level;
    private Player player;
    private GroundItemEntity entity;
    private int entitiesBefore;

    @BeforeEach
    void spawn() throws Exception {
        ModHost.boot();
        level = ModHost.server.overworld();
        player = new Player(level);
        entity = ModEntities.GROUND_ITEM_ENTITY.get().create(level);
        entity.setPos(3, 64, 7);
        entity.m_31805_(stack);
        level.addFreshEntity(entity);
        // Counted after the entity itself is added, so added() sees only what the action under
        // test spawns.
        entitiesBefore = level.getEntities().size();
    }

    private List<Entity> added() {
        return level.getEntities().subList(entitiesBefore, level.getEntities().size());
    }

    private void assertItemGivenAndRemoved() {
        assertEquals(1, added().size());
        // assertSame: the dropped item must carry the very stack set at spawn, not a copy.
        assertSame(stack, ((ItemEntity) added().get(0)).m_32055_());
        assertEquals(entity.position(), added().get(0).position());
        assertTrue(entity.isRemoved());
    }

    @Test
    void playerHitGivesTheItem() {
        assertTrue(entity.m_6469_(new DamageSource(DamageTypes.GENERIC, player), 1));
        assertItemGivenAndRemoved();
    }

    @Test
    void explosionDropsTheItemButNoFrame() {
        // This source has a null entity, so the drop must hinge on the damage type; the
        // single-entity check shows no second stack, such as a frame, is dropped.
        assertTrue(entity.m_6469_(new DamageSource(DamageTypes.f_268565_, null), 1));
        assertItemGivenAndRemoved();
    }

    @Test
    void otherDamageLeavesItAlone() {
        assertFalse(entity.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 1));
        assertTrue(added().isEmpty());
        assertFalse(entity.isRemoved());
    }

    @Test
    void useGivesTheItemOnlyWithAnEmptyHand() {
        player.setMainHandItem(new ItemStack(HostItems.SWORD));
        // FAIL while holding an item; PASS, not SUCCESS, when the hand is empty and the item is
        // handed out.
        assertEquals(InteractionResult.FAIL, entity.m_6096_(player, InteractionHand.MAIN_HAND));
        assertTrue(added().isEmpty());
        assertFalse(entity.isRemoved());
        player.setMainHandItem(ItemStack.EMPTY);
        assertEquals(InteractionResult.PASS, entity.m_6096_(player, InteractionHand.MAIN_HAND));
        assertItemGivenAndRemoved();
    }
}
