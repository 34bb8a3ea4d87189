// Forge stand-in: the fluid type Forge gives vanilla water.
package net.minecraftforge.common;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final ResourceLocation WATER = new ResourceLocation("forge", "water");
    /**
     * Built with default properties, unlike Forge's water type, which sets its own.
     */
    private static final Map<ResourceLocation, FluidType> FLUID_TYPES = Map.of(WATER, new FluidType(FluidType.Properties.create()));
    public static final RegistryObject<FluidType> WATER_TYPE = RegistryObject.create(WATER, () -> FLUID_TYPES);
}
