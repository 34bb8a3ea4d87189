// TFC stand-in: the chunk generator; each column gets the blocks it is made with, bottom to top.
package net.dries007.tfc.world;

import java.util.List;
import java.util.concurrent.*;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

public class TFCChunkGenerator {
    private long noiseSamplerSeed;
    private final List<BlockState> column;

    public TFCChunkGenerator(long seed, List<BlockState> column) {
        this.noiseSamplerSeed = seed;
        this.column = column;
    }

    public CompletableFuture<ChunkAccess> m_213974_(Executor mainExecutor, Blender blender, RandomState state, StructureManager structureManager, ChunkAccess chunk) {
        return CompletableFuture.supplyAsync(() -> {
            ChunkNoiseFiller filler = new ChunkNoiseFiller((ProtoChunk) chunk);
            for (int x = 0; x < 16; x++) {
                // Every column gets the same fixed list with no noise sampling, where TFC shapes
                // each column from noise.
                for (int z = 0; z < 16; z++) filler.fillColumn(x, z, column);
            }
            return chunk;
        }, mainExecutor);
    }
}
