// Minecraft stand-in: vanilla lava; it turns water below it into stone.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class LavaFluid extends FlowingFluid {
    private final boolean source;
    public LavaFluid(boolean source) { this.source = source; }
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) { if (!source) builder.m_61104_(f_75948_); }
    public Fluid m_5615_() { return Fluids.f_76194_; }
    protected BlockState m_5804_(FluidState state) { return Blocks.f_49991_.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state)); }
    public boolean m_6212_(Fluid fluid) { return fluid == Fluids.f_76195_ || fluid == Fluids.f_76194_; }

    protected void m_6364_(LevelAccessor level, BlockPos pos, BlockState state, Direction direction, FluidState fluidState) {
        if (direction == Direction.DOWN && level.m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
            // Stone is set even when the block below is not a liquid block and without the Forge
            // fluid place event, unlike Forge's lava, which checks both.
            level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
            level.m_46796_(1501, pos, 0);
            return;
        }
        super.m_6364_(level, pos, state, direction, fluidState);
    }
}
