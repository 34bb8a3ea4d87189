// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public boolean hasCollision = true;
        public boolean ignitedByLava;
        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        public Properties m_278183_() {
            ignitedByLava = true;
            return this;
        }

        /**
         * These four keep nothing they are given, whereas Minecraft's properties record each
         * setting.
         */
        public Properties m_60978_(float strength) { return this; }
        public Properties m_222994_() { return this; }
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { return this; }
        public Properties m_280170_() { return this; }
    }
}
