// Forge-patched Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    /**
     * Ignores the fluid, which Forge's BucketItem keeps as the fluid the bucket holds.
     */
    public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) { super(properties); }
}
