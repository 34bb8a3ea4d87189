// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    RandomSource m_213780_();
    void m_46796_(int event, BlockPos pos, int data);
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
}
