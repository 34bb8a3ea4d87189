// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
    public final int maxStackSize;
    public final Item craftingRemainingItem;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        craftingRemainingItem = properties.craftingRemainingItem;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private Item craftingRemainingItem;

        public Properties m_41495_(Item item) {
            craftingRemainingItem = item;
            return this;
        }

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }
    }
}
