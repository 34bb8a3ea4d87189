// Minecraft stand-in: a world keeping its blocks, rules and side, logging its events, particles and sounds.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<String> log = new ArrayList<>();
    /**
     * Blocks live in this one map, and an unset position reads as Blocks.f_50016_'s default state;
     * Minecraft's Level reads from its chunks.
     */
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules rules = new GameRules();
    private final RandomSource random;

    public Level(boolean clientSide, long seed) {
        f_46443_ = clientSide;
        random = RandomSource.m_216335_(seed);
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // flags is ignored and nothing is notified, whereas Minecraft's Level uses the flags to
        // choose its updates.
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public void m_46796_(int event, BlockPos pos, int data) { log.add("event " + event + " " + pos); }
    public RandomSource m_213780_() { return random; }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { log.add("particle " + particle); }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { log.add("sound " + sound); }
    public GameRules m_46469_() { return rules; }
    public boolean m_46749_(BlockPos pos) { return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_(); }
    public boolean m_46805_(BlockPos pos) { return m_46749_(pos); }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
}
