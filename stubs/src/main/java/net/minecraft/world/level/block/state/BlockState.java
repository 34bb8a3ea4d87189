// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
    protected BlockState with(Map<Property<?>, Comparable<?>> values) { return new BlockState(f_61112_, values); }
    public Block m_60734_() { return f_61112_; }
    /**
     * Only this one block counts as air here, while Minecraft reads an air flag from the block's
     * properties, so its other air blocks count too.
     */
    public boolean m_60795_() { return f_61112_ == Blocks.f_50016_; }
    public FluidState m_60819_() { return f_61112_.m_5888_(this); }
    public boolean m_280555_() { return f_61112_.properties.hasCollision; }
    public boolean m_60804_(BlockGetter level, BlockPos pos) { return m_280555_(); }
    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) { return f_61112_.properties.ignitedByLava; }
}
