// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_141937_();
    int m_151558_();
    boolean m_46805_(BlockPos pos);
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
}
