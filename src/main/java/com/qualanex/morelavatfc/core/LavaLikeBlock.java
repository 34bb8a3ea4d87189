/*
 * A liquid block backed by a supplied Forge flowing fluid; its m_7892_ override calls m_20093_ on
 * the entity when the level's f_46443_ flag is false, then hands off to LiquidBlock's own
 * handling.
 */
package com.qualanex.morelavatfc.core;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import org.jetbrains.annotations.NotNull;

public class LavaLikeBlock extends LiquidBlock {

    public LavaLikeBlock(Supplier<? extends ForgeFlowingFluid> fluid, BlockBehaviour.Properties props) {
        super(fluid, props);
    }

    @Override
    public void m_7892_(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Entity entity) {
        // The entity call is skipped when f_46443_ is true, but the parent call below still runs
        // in both cases.
        if(!level.f_46443_){
            entity.m_20093_();
        }
        super.m_7892_(state, level, pos, entity);
    }
}
