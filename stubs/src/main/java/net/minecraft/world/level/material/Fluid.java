// Minecraft stand-in.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
    private FluidState defaultState;

    public final FluidState m_76145_() {
        // Built on first call here, whereas Minecraft builds the state definition and default
        // state in the constructor.
        if (defaultState == null) {
            StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
            m_7180_(builder);
            defaultState = new FluidState(this, builder.values);
        }
        return defaultState;
    }

    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {}
    public boolean m_6212_(Fluid fluid) { return fluid == this; }
    public abstract boolean m_7444_(FluidState state);
    public abstract int m_7430_(FluidState state);
    protected abstract BlockState m_5804_(FluidState state);
    protected boolean m_6685_() { return false; }
    protected void m_213812_(Level level, BlockPos pos, FluidState state, RandomSource random) {}
    protected void m_213811_(Level level, BlockPos pos, FluidState state, RandomSource random) {}

    /** Forge's fluid type; vanilla fluids other than water have none here. */
    public FluidType getFluidType() { return null; }
}
