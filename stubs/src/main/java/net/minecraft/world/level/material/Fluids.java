// Minecraft stand-in.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid f_76191_ = register("empty", new Fluid() {
        public boolean m_7444_(FluidState state) { return false; }
        public int m_7430_(FluidState state) { return 0; }
        protected BlockState m_5804_(FluidState state) { return Blocks.f_50016_.m_49966_(); }
    });
    public static final FlowingFluid f_76192_ = register("flowing_water", new WaterFluid(false));
    public static final FlowingFluid f_76193_ = register("water", new WaterFluid(true));
    public static final FlowingFluid f_76194_ = register("flowing_lava", new LavaFluid(false));
    public static final FlowingFluid f_76195_ = register("lava", new LavaFluid(true));

    private static <T extends Fluid> T register(String name, T fluid) {
        ForgeRegistries.FLUIDS.entries().put(new ResourceLocation("minecraft", name), fluid);
        return fluid;
    }
}
