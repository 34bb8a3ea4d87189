// Minecraft stand-in: a fluid that spreads, and the game's fluid tick.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.fluids.FluidInteractionRegistry;

public abstract class FlowingFluid extends Fluid {
    public static final IntegerProperty f_75948_ = IntegerProperty.m_61631_("level", 1, 8);
    public abstract Fluid m_5615_();

    /** A state without LEVEL is a source, as vanilla's source fluids are. */
    public boolean m_7444_(FluidState state) { return !state.m_61138_(f_75948_); }
    public int m_7430_(FluidState state) { return m_7444_(state) ? 8 : state.m_61143_(f_75948_); }
    protected static int m_76092_(FluidState state) { return 8 - state.m_76152_().m_7430_(state); }

    /** A fluid spreads into air, and down into water when it is not water. */
    protected boolean m_75977_(BlockGetter level, BlockPos fromPos, BlockState fromState, Direction direction, BlockPos toPos, BlockState toState, FluidState toFluid, Fluid fluid) {
        return toState.m_60795_() || direction == Direction.DOWN && toFluid.m_205070_(FluidTags.f_13131_)
                && !fluid.m_76145_().m_205070_(FluidTags.f_13131_);
    }

    protected void m_6364_(LevelAccessor level, BlockPos pos, BlockState state, Direction direction, FluidState fluidState) { level.m_7731_(pos, fluidState.m_76188_(), 3); }

    /** The fluid tick: Forge's fluid interactions first, else the fluid spreads to each side but up. */
    public void tick(Level level, BlockPos pos, FluidState state) {
        if (FluidInteractionRegistry.canInteract(level, pos)) return;
        for (Direction direction : Direction.values()) {
            if (direction == Direction.UP) continue;
            BlockPos toPos = pos.m_121945_(direction);
            BlockState toState = level.m_8055_(toPos);
            if (m_75977_(level, pos, level.m_8055_(pos), direction, toPos, toState, toState.m_60819_(), this)) m_6364_(level, toPos, toState, direction, state);
        }
    }
}
