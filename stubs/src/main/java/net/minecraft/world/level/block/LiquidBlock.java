// Minecraft stand-in: a fluid's block; LEVEL 0 is the source, 1 to 7 flowing, 8 and up falling.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = IntegerProperty.m_61631_("level", 0, 15);
    private final Supplier<? extends FlowingFluid> fluid;

    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54688_); }

    public FluidState m_5888_(BlockState state) {
        int level = state.m_61143_(f_54688_);
        FlowingFluid source = fluid.get();
        // Levels 8 and up give flowing level 8 with no falling flag, which Minecraft's flowing
        // states carry.
        return level == 0 ? source.m_76145_()
                : source.m_5615_().m_76145_().m_61124_(FlowingFluid.f_75948_, level >= 8 ? 8 : 8 - level);
    }
}
