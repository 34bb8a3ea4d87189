// Forge stand-in.
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends FluidType> fluidType;
    private final Supplier<? extends Fluid> flowing;
    private final Supplier<? extends LiquidBlock> block;

    protected ForgeFlowingFluid(Properties properties) {
        fluidType = properties.fluidType;
        flowing = properties.flowing;
        block = properties.block;
    }

    public FluidType getFluidType() { return fluidType.get(); }
    public Fluid m_5615_() { return flowing.get(); }
    protected BlockState m_5804_(FluidState state) { return block.get().m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state)); }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> flowing;
        private Supplier<? extends LiquidBlock> block;

        /**
         * The still supplier is dropped here, while Forge keeps it to give the source fluid.
         */
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.flowing = flowing;
        }

        /**
         * These settings are ignored, unlike Forge, which uses them for flow and blast resistance.
         */
        public Properties explosionResistance(float resistance) { return this; }
        public Properties tickRate(int tickRate) { return this; }
        public Properties slopeFindDistance(int distance) { return this; }
        public Properties levelDecreasePerBlock(int decrease) { return this; }

        public Properties block(Supplier<? extends LiquidBlock> block) {
            this.block = block;
            return this;
        }

        public Properties bucket(Supplier<? extends Item> bucket) { return this; }
    }
}
