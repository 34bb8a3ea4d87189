// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
    public static long m_14130_(int x, int y, int z) {
        // Uses other multipliers than Minecraft's getSeed and skips its final shift right by 16,
        // so the seeds differ from the game's.
        long seed = (x * 73856093L) ^ (y * 19349663L) ^ (z * 83492791L);
        return seed * seed * 42317861L + seed * 11L;
    }
}
