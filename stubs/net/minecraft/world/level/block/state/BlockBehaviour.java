// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    /**
     * Properties are ignored, and each setter below only returns this, so no setting takes effect
     * as in Minecraft.
     */
    protected BlockBehaviour(Properties properties) {
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_60922_(StateArgumentPredicate<net.minecraft.world.entity.EntityType<?>> predicate) {
            return this;
        }

        public Properties m_60971_(StatePredicate predicate) {
            return this;
        }

        public Properties m_280574_() {
            return this;
        }
    }
}
