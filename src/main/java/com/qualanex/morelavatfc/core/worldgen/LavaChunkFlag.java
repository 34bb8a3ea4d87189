package com.qualanex.morelavatfc.core.worldgen;

import com.qualanex.morelavatfc.core.ModFluids;

/**
 * Chunk-scoped flag: decide once per chunk if vanilla lava should be replaced,
 * then consume that decision during the later ProtoChunk generation phase.
 *
 * This should be attached via Mixin to net.minecraft.world.level.chunk.ProtoChunk.
 */
public interface LavaChunkFlag {
    boolean moreLavaTFC$isCustomLavaChunk();
    void moreLavaTFC$setCustomLavaChunk(boolean value);

    void moreLavaTFC$setNearestLavaType(ModFluids.LavaType value);
    ModFluids.LavaType moreLavaTFC$getNearestLavaType();
}
