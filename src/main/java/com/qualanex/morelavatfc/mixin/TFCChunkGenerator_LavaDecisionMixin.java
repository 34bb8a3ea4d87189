/*
 * Flags each chunk as a custom lava chunk or not at the start of fillFromNoise. The lava redirect
 * in ChunkNoiseFiller reads this flag when it places blocks. The decision comes from
 * LavaChunkDecider, using the generator's noise sampler seed and the chunk position.
 */
package com.qualanex.morelavatfc.mixin;

import com.qualanex.morelavatfc.core.worldgen.LavaChunkDecider;
import com.qualanex.morelavatfc.core.worldgen.LavaChunkFlag;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.dries007.tfc.world.TFCChunkGenerator;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TFCChunkGenerator.class)
public abstract class TFCChunkGenerator_LavaDecisionMixin {
    @Shadow private long noiseSamplerSeed;

    @Inject(method = "fillFromNoise", at = @At("HEAD"))
    private void decideLavaForChunk(
            Executor mainExecutor, Blender oldTerrainBlender, RandomState rawState, StructureManager structureFeatureManager, ChunkAccess chunk,
            CallbackInfoReturnable<CompletableFuture<ChunkAccess>> cir
    ) {
        // Chunks that do not implement LavaChunkFlag keep no flag, and generation continues
        // unchanged.
        if (!(chunk instanceof LavaChunkFlag flag)) {
            return;
        }

        final ChunkPos pos = chunk.m_7697_();

        // The result depends only on seed, position and chance, so regenerating the same chunk
        // gives the same flag. The chance is fixed at 1.0f here.
        final boolean useCustom = LavaChunkDecider.isCustomLavaChunk(
                this.noiseSamplerSeed,
                pos,
                1.0f
        );

        // Injected at HEAD, the flag is set before the original method body runs.
        flag.moreLavaTFC$setCustomLavaChunk(useCustom);
    }
}
