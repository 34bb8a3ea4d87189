/*
 * Widens FlowingFluid's spread check so that flow may still enter a block holding FELSIC lava from
 * ModFluids when vanilla canSpreadTo answers false. The hook runs at each return of canSpreadTo
 * and can only change a false result to true. It acts only when Config.LAVA_MIX is on and this
 * fluid passes the m_6212_ check against Fluids.f_76195_.
 */
package com.qualanex.morelavatfc.mixin;

import com.qualanex.morelavatfc.Config;
import com.qualanex.morelavatfc.core.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FlowingFluid.class)
public abstract class FlowingFluid_LavaMixin extends Fluid {

    /**
     * Injecting at RETURN lets the hook read the original result through cir before deciding, and
     * cancellable is required for setReturnValue to replace that result.
     */
    @Inject(
            method = "canSpreadTo",
            at = @At("RETURN"),
            cancellable = true
    )
    private void spreadToOurLava(
            @NotNull BlockGetter level,
            @NotNull BlockPos fromPos,
            @NotNull BlockState fromState,
            @NotNull Direction dir,
            @NotNull BlockPos toPos,
            @NotNull BlockState toState,
            FluidState toFluid,
            @NotNull Fluid fluid,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // A true answer from the original check is kept unchanged.
        if (cir.getReturnValue()) return;

        if (!Config.LAVA_MIX) return;
        if (!this.m_6212_(Fluids.f_76195_)) return;

        // A null result means the target fluid is not one of ModFluids' lava types, so the
        // original false stands.
        ModFluids.LavaType otherType = ModFluids.getLavaTypeFromFluid(toFluid.m_76152_());
        if (otherType == null) return;

        // Any other lava type keeps the false result.
        if (otherType.equals(ModFluids.LavaType.FELSIC)) {
            cir.setReturnValue(true);
        }
    }
}
