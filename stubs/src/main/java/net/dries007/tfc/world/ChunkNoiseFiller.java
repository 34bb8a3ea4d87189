// TFC stand-in.
package net.dries007.tfc.world;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ProtoChunk;

public class ChunkNoiseFiller {
    private final ProtoChunk chunk;
    public ChunkNoiseFiller(ProtoChunk chunk) { this.chunk = chunk; }

    public void fillColumn(int x, int z, List<BlockState> column) {
        for (int y = 0; y < column.size(); y++) {
            chunk.m_183278_(y >> 4).m_62991_(x, y & 15, z, column.get(y), false);
        }
    }
}
