package com.qualanex.morelavatfc.core.worldgen;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;

/**
 * Chunk-level decision helper: no surface/terrain sampling, no structure scans.
 * The decision is a deterministic function of (worldSeed, chunkX, chunkZ).
 */
public final class LavaChunkDecider {

    private LavaChunkDecider() {}

    public static boolean isCustomLavaChunk(long worldSeed, ChunkPos pos, float chance) {
        final int seedInt = Long.hashCode(worldSeed);

        final long hash = Mth.m_14130_(pos.f_45578_, seedInt, pos.f_45579_);
        final RandomSource random = RandomSource.m_216335_(hash);

        return random.m_188501_() < chance;
    }
}
