// Minecraft stand-in.
package net.minecraft.world.level.material;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
    protected FluidState with(Map<Property<?>, Comparable<?>> values) { return new FluidState(f_61112_, values); }
    public Fluid m_76152_() { return f_61112_; }
    public boolean m_76170_() { return f_61112_.m_7444_(this); }
    public boolean m_192917_(Fluid fluid) { return f_61112_ == fluid; }
    /**
     * Membership comes from the tag's own file reading, not from tags bound to the registry holder
     * as in Minecraft.
     */
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.contains(ForgeRegistries.FLUIDS.getKey(f_61112_)); }
    public BlockState m_76188_() { return f_61112_.m_5804_(this); }
    public FluidType getFluidType() { return f_61112_.getFluidType(); }
    public boolean m_76187_() { return f_61112_.m_6685_(); }
    public void m_230562_(Level level, BlockPos pos, RandomSource random) { f_61112_.m_213812_(level, pos, this, random); }
    public void m_230558_(Level level, BlockPos pos, RandomSource random) { f_61112_.m_213811_(level, pos, this, random); }
}
