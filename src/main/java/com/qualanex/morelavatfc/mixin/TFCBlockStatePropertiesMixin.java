/*
 * Replaces TFC's shared WATER_AND_LAVA block state property once TFCBlockStateProperties finishes
 * static initialization, so blocks using it can also hold the mod's three lava sources.
 */
package com.qualanex.morelavatfc.mixin;

import com.qualanex.morelavatfc.core.ModFluids;

import java.util.stream.Stream;

import net.dries007.tfc.common.blocks.TFCBlockStateProperties;
import net.dries007.tfc.common.fluids.FluidProperty;
import net.dries007.tfc.common.fluids.TFCFluids;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TFCBlockStateProperties.class, remap = false)
public abstract class TFCBlockStatePropertiesMixin {
    @Shadow @Final
    @Mutable
    public static FluidProperty WATER_AND_LAVA;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void replaceFluidProperties(CallbackInfo ci) {
        // Rebuilds the property from the three base fluids, Fluids.f_76195_ and the FELSIC,
        // INTERMEDIATE and MAFIC sources. ModFluids.LAVAS must already hold all three types when
        // this class initializes. The lava redirect in ChunkNoiseFiller depends on keyFor
        // accepting these sources.
        WATER_AND_LAVA = FluidProperty.create("fluid", Stream.of(Fluids.f_76191_, Fluids.f_76193_, TFCFluids.SALT_WATER, Fluids.f_76195_,
                ModFluids.LAVAS.get(ModFluids.LavaType.FELSIC).source(),
                ModFluids.LAVAS.get(ModFluids.LavaType.INTERMEDIATE).source(),
                ModFluids.LAVAS.get(ModFluids.LavaType.MAFIC).source()
                ));
    }
}
