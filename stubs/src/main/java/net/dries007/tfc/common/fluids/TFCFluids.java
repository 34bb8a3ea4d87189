// TFC stand-in: TFC's salt water, flowing as water does.
package net.dries007.tfc.common.fluids;

import net.minecraft.world.level.material.*;

public class TFCFluids {
    public static final FlowingFluid SALT_WATER = new WaterFluid(true);
}
