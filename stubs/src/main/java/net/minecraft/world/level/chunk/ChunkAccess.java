// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChunkAccess {
    private final ChunkPos pos;
    private final LevelChunkSection[] sections = new LevelChunkSection[16];
    protected ChunkAccess(ChunkPos pos) { this.pos = pos; }
    public ChunkPos m_7697_() { return pos; }

    public LevelChunkSection m_183278_(int index) {
        if (sections[index] == null) sections[index] = new LevelChunkSection();
        return sections[index];
    }

    /**
     * Sections cover y 0 to 255 here; Minecraft offsets by the level's lowest section.
     */
    public BlockState m_8055_(BlockPos pos) { return m_183278_(pos.m_123342_() >> 4).m_62982_(pos.m_123341_() & 15, pos.m_123342_() & 15, pos.m_123343_() & 15); }
}
