package com.qualanex.morelavatfc.mixin;

import com.qualanex.morelavatfc.Config;
import com.qualanex.morelavatfc.core.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.LavaFluid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LavaFluid.class)
public class LavaFluid_Mixin {
    /**
     * Inject into LavaFluid#spreadTo(...) at the very beginning (HEAD).
     * If lava is entering a lava-tagged fluid and that fluid is "felsic lava",
     * then replace the target with vanilla lava (legacy block format, keeping the target's level),
     * and cancel vanilla logic.
     */
    @Inject(
            method = "spreadTo",
            at = @At("HEAD"),
            cancellable = true
    )
    private void mixWithFelsic(
            LevelAccessor level,
            BlockPos targetPos,
            BlockState targetState,
            Direction direction,
            FluidState thisState, // this
            CallbackInfo ci
    ) {
        // With Config.LAVA_MIX off, vanilla spreading always runs untouched.
        if (!Config.LAVA_MIX) return;

        // 目标位置现在要被填成岩浆。看看对面现在是不是岩浆。
        final FluidState other = level.m_6425_(targetPos);

        // 不是岩浆就不干预
        if (!other.m_205070_(FluidTags.f_13132_)) return;

        // Tagged fluids with no LavaType (null) are left to vanilla spreading.
        final ModFluids.LavaType otherType = ModFluids.getLavaTypeFromFluid(other.m_76152_());
        if (otherType == null) return;

        // Only felsic targets are rewritten. Other custom lava types fall through to the vanilla
        // spreadTo body.
        if (otherType.equals(ModFluids.LavaType.FELSIC)) {
            // 原版 lava 的“源方块”状态属性是 LEVEL=0（它不是流动方块）
            BlockState replacement = Fluids.f_76195_
                    .m_76145_()   // getSource()
                    .m_76188_();  // createLegacyBlock()
            // The target keeps its own LEVEL, and 0 is used when it has none. For example, felsic
            // lava at level 3 becomes vanilla lava at level 3.
            int blockLevel = targetState.m_61138_(LiquidBlock.f_54688_) ? targetState.m_61143_(LiquidBlock.f_54688_) : 0;
            replacement = replacement.m_61124_(LiquidBlock.f_54688_,blockLevel);

            // 直接写入世界
            // flag = Block.UPDATE_ALL (3)
            level.m_7731_(targetPos, replacement, 3);

            // 取消原版流动逻辑（防止覆盖/重复处理）
            ci.cancel();
        }
    }
}
