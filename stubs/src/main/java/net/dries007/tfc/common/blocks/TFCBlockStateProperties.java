// TFC stand-in.
package net.dries007.tfc.common.blocks;

import java.util.stream.Stream;
import net.dries007.tfc.common.fluids.*;
import net.minecraft.world.level.material.Fluids;

public class TFCBlockStateProperties {
    public static final FluidProperty WATER_AND_LAVA = FluidProperty.create("fluid", Stream.<Object>of(Fluids.f_76191_, Fluids.f_76193_, TFCFluids.SALT_WATER, Fluids.f_76195_));
}
