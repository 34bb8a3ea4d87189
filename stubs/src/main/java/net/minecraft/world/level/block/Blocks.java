// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50069_ = new Block(Properties.m_284310_());
    public static final Block f_50080_ = new Block(Properties.m_284310_());
    public static final Block f_50083_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50705_ = new Block(Properties.m_284310_().m_278183_());
    public static final Block f_49990_ = new LiquidBlock(() -> Fluids.f_76193_, Properties.m_284310_().m_60910_());
    public static final Block f_49991_ = new LiquidBlock(() -> Fluids.f_76195_, Properties.m_284310_().m_60910_());
}
