// Minecraft stand-in: game rules; boolean rules start on, as doFireTick does.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<BooleanValue> f_46131_ = new Key<>();
    public final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();
    public boolean m_46207_(Key<BooleanValue> key) { return values.getOrDefault(key, true); }
    public static final class Key<T> {}
    public static class BooleanValue {}
}
