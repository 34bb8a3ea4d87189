package com.qualanex.morelavatfc.mixin;

import com.qualanex.morelavatfc.Config;
import com.qualanex.morelavatfc.core.ModFluids;
import com.qualanex.morelavatfc.core.RockHelpers;
import com.qualanex.morelavatfc.core.worldgen.LavaChunkFlag;

import net.dries007.tfc.common.blocks.TFCBlockStateProperties;
import net.dries007.tfc.common.blocks.rock.Rock;
import net.dries007.tfc.common.fluids.FluidProperty;
import net.dries007.tfc.world.ChunkNoiseFiller;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.chunk.ProtoChunk;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ChunkNoiseFiller.class)
public class ChunkNoiseFiller_LavaRedirectMixin {
    @Final
    @Shadow private ProtoChunk chunk;

    /**
     * - Replace vanilla lava ONLY if this chunk was flagged as a "custom lava chunk".
     * - Within a custom chunk, the lava type is the chunk's nearest lava type:
     *   - if it is known -> lava blocks are replaced with that custom lava
     *   - otherwise the original state is kept and the type is learned from raw rock blocks
     */
    @Redirect(
            method = "fillColumn",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/chunk/LevelChunkSection;setBlockState(IIILnet/minecraft/world/level/block/state/BlockState;Z)Lnet/minecraft/world/level/block/state/BlockState;"
            )
    )
    private BlockState replaceLavaIfNeeded(
            LevelChunkSection section,
            int x,
            int y,
            int z,
            BlockState originalState,
            boolean isMoving
    ) {
        // Every path still calls the original setBlockState, so no placed block is ever dropped.
        // Chunks without the flag interface, or not flagged custom, keep vanilla lava.
        if (!(this.chunk instanceof LavaChunkFlag flag)) {
            return section.m_62991_(x, y, z, originalState, isMoving);
        }

        if (!flag.moreLavaTFC$isCustomLavaChunk()) {
            return section.m_62991_(x, y, z, originalState, isMoving);
        }

        ModFluids.LavaType type = flag.moreLavaTFC$getNearestLavaType();
        // This INTERMEDIATE fallback applies only to this call and is not stored on the flag, so a
        // real rock-based type can still be learned later.
        if (type == null && Config.REPLACE_ALL_VANILLA_LAVA) {
            type = ModFluids.LavaType.INTERMEDIATE;
        }

        // Learning path: the first raw rock block placed in a custom chunk fixes its type. Lava
        // placed earlier in fill order stays vanilla.
        if (type == null) {
            // If we flagged this chunk as custom, but we still don't know which lava,
            // then we classify the actual block (no randomness, no hacks).
            Block block = originalState.m_60734_();
            Rock rock = RockHelpers.RAW_BLOCK_TO_ROCK.get(block);
            if (rock != null) {
                flag.moreLavaTFC$setNearestLavaType(RockHelpers.ROCK_CATEGORY_TO_LAVA_TYPE.get(rock.displayCategory()));
            }
            return section.m_62991_(x,y,z,originalState, isMoving);
        }

        // Case 1: block holds TFC's fluid property set to vanilla lava.
        final FluidProperty waterAndLava = TFCBlockStateProperties.WATER_AND_LAVA;
        // This is checked before the fluid-tag test so a TFC block carrying lava in its property
        // keeps its block and other properties. Only the fluid value is swapped.
        if (originalState.m_61138_(waterAndLava)
                && originalState.m_61143_(waterAndLava).is(waterAndLava.keyFor(Fluids.f_76195_))) {

            // keyFor needs the custom source fluid to be a value of WATER_AND_LAVA, which
            // TFCBlockStatePropertiesMixin adds.
            BlockState newState = originalState.m_61124_(waterAndLava,
                    waterAndLava.keyFor(ModFluids.LAVAS.get(type).source().get()));

            return section.m_62991_(x, y, z, newState, isMoving);
        }

        // Case 2: block has ANY fluid state that is "lava-like".
        // We replace based on the fluid (works for flowing blocks too).
        FluidState fluid = originalState.m_60819_();
        if (!fluid.m_205070_(FluidTags.f_13132_)) {
            return section.m_62991_(x, y, z, originalState, isMoving);
        }

        // Any tagged fluid, flowing ones included, becomes the chosen lava's source block, so the
        // flowing level is not kept.
        BlockState customLava = ModFluids.LAVAS.get(type).source().get()
                .m_76145_().m_76188_();

        return section.m_62991_(x, y, z, customLava, isMoving);
    }
}
