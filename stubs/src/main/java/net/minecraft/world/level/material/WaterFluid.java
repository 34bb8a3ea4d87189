// Minecraft stand-in.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fluids.FluidType;

public class WaterFluid extends FlowingFluid {
    private final boolean source;
    public WaterFluid(boolean source) { this.source = source; }
    /**
     * Adds no falling property, whereas Minecraft's FlowingFluid adds one to every state.
     */
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) { if (!source) builder.m_61104_(f_75948_); }
    public Fluid m_5615_() { return Fluids.f_76192_; }
    protected BlockState m_5804_(FluidState state) { return Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state)); }
    public FluidType getFluidType() { return ForgeMod.WATER_TYPE.get(); }
}
