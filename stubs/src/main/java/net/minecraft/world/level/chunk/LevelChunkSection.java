// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.Arrays;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    /**
     * A plain array of states, where Minecraft uses a paletted container.
     */
    private final BlockState[] states = new BlockState[4096];
    public LevelChunkSection() { Arrays.fill(states, Blocks.f_50016_.m_49966_()); }
    public BlockState m_62982_(int x, int y, int z) { return states[y << 8 | z << 4 | x]; }

    public BlockState m_62991_(int x, int y, int z, BlockState state, boolean moved) {
        BlockState old = states[y << 8 | z << 4 | x];
        states[y << 8 | z << 4 | x] = state;
        return old;
    }
}
