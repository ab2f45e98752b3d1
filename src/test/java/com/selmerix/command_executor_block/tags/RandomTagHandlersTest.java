/*
 * Checks handlers that react as addFreshEntity brings entities in and when a chest placement event
 * is posted. An entity tag randomRotation turns an item frame. Boolean flags randomDamage and
 * randomColor in an item's tag are replaced by a rolled Damage or color value. spread puts one
 * flagged stack in each of three places: a dropped ItemEntity, an item frame and slot 13 of a
 * chest announced by an EntityPlaceEvent. It returns the three tags for checking.
 */
package com.selmerix.command_executor_block.tags;

import static org.junit.jupiter.api.Assertions.*;

import host.HostItems;
import host.ModHost;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RandomTagHandlersTest {
    /**
     * The 16 values a randomColor roll may give; only membership is checked.
     */
    private static final Set<Integer> DYES = Set.of(0xB02E26, 0xF9801D, 0xFED83D, 0x80C71F, 0x5E7C16, 0x3AB3DA, 0x169C9C,
            0x3C44AA, 0x8932B8, 0xC74EBD, 0xF38BAA, 0xF9FFFE, 0x9D9D97, 0x474F52, 0x1D1D21, 0x835432);
    private Level level;

    @BeforeEach
    void boot() throws Exception {
        ModHost.boot();
        level = ModHost.server.overworld();
    }

    private static CompoundTag drop(Level level, Item item, String flag) {
        ItemStack stack = new ItemStack(item);
        // The flag is set before the entity joins, and the tag is read back after addFreshEntity,
        // so the returned tag shows what the handler left.
        stack.m_41784_().putBoolean(flag, true);
        level.addFreshEntity(new ItemEntity(level, 0, 64, 0, stack));
        return stack.m_41783_();
    }

    /** Tags of the flagged stack dropped, in an item frame and in a chest placed by an entity. */
    private List<CompoundTag> spread(Item item, String flag, BlockPos chestPos) {
        ItemFrame frame = new ItemFrame(null, level);
        frame.m_31805_(new ItemStack(item));
        frame.m_31822_().m_41784_().putBoolean(flag, true);
        level.addFreshEntity(frame);
        ChestBlockEntity chest = new ChestBlockEntity(chestPos, null);
        chest.m_6836_(13, new ItemStack(item));
        chest.m_8020_(13).m_41784_().putBoolean(flag, true);
        // The chest block entity is stored before the event is posted, so the handler must find
        // the flagged stack already in slot 13.
        level.setBlockEntity(chest);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, chestPos));
        return List.of(drop(level, item, flag), frame.m_31822_().m_41783_(), chest.m_8020_(13).m_41783_());
    }

    @Test
    void randomRotationTurnsTaggedFramesOddRotationsTwiceAsOften() {
        int odd = 0;
        // 1200 frames: if odd rotations come twice as often as even ones, two thirds of them,
        // about 800, should be odd; 700 to 900 leaves room for chance.
        for (int i = 0; i < 1200; i++) {
            ItemFrame frame = new ItemFrame(null, level);
            frame.m_19880_().add("randomRotation");
            level.addFreshEntity(frame);
            odd += frame.getRotation() % 2;
        }
        ItemFrame rejoined = new ItemFrame(null, level);
        rejoined.m_19880_().add("randomRotation");
        level.addFreshEntity(rejoined);
        int rotation = rejoined.getRotation();
        // Adding the same frame again must keep its first rotation, so a frame that rejoins is
        // never rolled again.
        for (int i = 0; i < 10; i++) {
            level.addFreshEntity(rejoined);
            assertEquals(rotation, rejoined.getRotation());
        }
        assertTrue(odd > 700 && odd < 900, "odd rotations: " + odd);
        ItemFrame untagged = new ItemFrame(null, level);
        level.addFreshEntity(untagged);
        // Untagged frames keep the default rotation of 0.
        assertEquals(0, untagged.getRotation());
    }

    @Test
    void randomDamageRollsOnceForDamageableStacksOnTheServer() {
        for (CompoundTag tag : spread(HostItems.SWORD, "randomDamage", new BlockPos(50, 64, 0))) {
            // In every one of the three places, Damage must lie in 75 to 237 and the flag must be
            // gone, so no later handler can roll it again.
            assertTrue(tag.getInt("Damage") >= 75 && tag.getInt("Damage") <= 237, "Damage " + tag.getInt("Damage"));
            assertFalse(tag.contains("randomDamage"));
        }
        // A plain Item without durability, and a sword dropped on the client level, both keep
        // their flag and get no Damage.
        for (CompoundTag tag : List.of(drop(level, new Item(new Item.Properties()), "randomDamage"),
                drop(ModHost.clientLevel, HostItems.SWORD, "randomDamage"))) {
            assertTrue(tag.m_128471_("randomDamage"));
            assertFalse(tag.contains("Damage"));
        }
    }

    @Test
    void randomColorPicksOneOfTheDyesOnce() {
        CompoundTag leather = drop(level, HostItems.LEATHER_HELMET, "randomColor");
        for (CompoundTag tag : spread(HostItems.SWORD, "randomColor", new BlockPos(60, 64, 0))) {
            assertTrue(DYES.contains(tag.getInt("color")));
            assertFalse(tag.contains("randomColor"));
        }
        assertTrue(DYES.contains(leather.getCompound("display").getInt("color")));
        // For the dyeable helmet, the top-level color and display.color must agree.
        assertEquals(leather.getInt("color"), leather.getCompound("display").getInt("color"));
        // A stack carrying only an unrelated flag gets no color.
        assertFalse(drop(level, HostItems.SWORD, "other").contains("color"));
    }
}
