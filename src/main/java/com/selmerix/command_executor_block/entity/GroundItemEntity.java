/*
 * An ItemFrame subtype that gives up its held stack through m_19983_ in three cases: a
 * Player-caused hit, a hit whose source matches DamageTypes.f_268565_, or a use by an empty-handed
 * player. Each of those paths then calls m_146870_, and every other damage source is refused. Its
 * frame item is an ItemStack of Items.f_41852_, which the m_5553_ path depends on.
 */
package com.selmerix.command_executor_block.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class GroundItemEntity extends ItemFrame {


    public GroundItemEntity(EntityType<? extends ItemFrame> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // allow turns false only for sources that are neither player-caused nor f_268565_, so
        // those hits are reported as not taken.
        boolean allow = true;

        if (pSource.m_7639_() instanceof Player player) {
            ItemStack giveStack = this.m_31822_();
            m_19983_(giveStack);
            this.m_146870_();
        } else if (pSource.m_276093_(DamageTypes.f_268565_)) {
            // m_5553_ drops the held item through m_19983_; the frame item is air, so no frame
            // drops.
            this.m_5553_(null);
            this.m_146870_();
        } else {
            allow = false;
        }

        return allow;
    }

    @Override
    public InteractionResult m_6096_(Player pPlayer, InteractionHand pHand) {
        InteractionResult result = InteractionResult.FAIL; // Initialize result to not consume item
        // Only an empty m_21205_ stack takes this branch; holding anything leaves the frame in
        // place.
        if (pPlayer.m_21205_().m_41619_()) {
            result = InteractionResult.PASS; // Set result to pass if hand is empty

            ItemStack giveStack = this.m_31822_();
            m_19983_(giveStack);
            this.m_146870_();
        }

        return result;
    }

    @Override
    protected ItemStack m_142590_() {
        return new ItemStack(Items.f_41852_);
    }
}
