/*
 * Makes a set of Forge flowing fluids whose behaviour depends on a lava type that ModFluids looks
 * up from the fluid itself. When one of them spreads into a cell, a fluid of the first checked tag
 * there turns into a random hardened TFC rock chosen for the type. With Config.LAVA_MIX on, a
 * higher type overwrites a lower one or the two vanilla-matched fluids. The abstract base holds
 * all shared logic, while Source and Flowing only fix how a state reports being a source and its
 * amount. Random ticks may place fire, and animation ticks play particles and sounds.
 */
package com.qualanex.morelavatfc.core;

import com.qualanex.morelavatfc.Config;

import net.dries007.tfc.common.blocks.TFCBlocks;
import net.dries007.tfc.common.blocks.rock.Rock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.ForgeFlowingFluid;

import org.jetbrains.annotations.NotNull;

/**
 * The lava type is never stored; each method resolves it from this fluid, so a fluid with no
 * mapping has a null type and gets the parent behaviour.
 */
public abstract class LavaLikeFluid extends ForgeFlowingFluid {
    protected LavaLikeFluid(Properties props) {
        super(props);
    }

    @Override
    protected boolean m_75977_(@NotNull BlockGetter level, @NotNull BlockPos fromPos, @NotNull BlockState fromState, @NotNull Direction dir, @NotNull BlockPos toPos, @NotNull BlockState toState, FluidState toFluid, @NotNull Fluid fluid) {
        // isVanilla is true when the target fluid matches either of the two Fluids constants; with
        // the type table below it gives the ranking FELSIC over INTERMEDIATE over MAFIC over those
        // fluids.
        boolean isVanilla = toFluid.m_192917_(Fluids.f_76195_) || toFluid.m_192917_(Fluids.f_76194_);
        var type = ModFluids.getLavaTypeFromFluid(this);
        var otherType = ModFluids.getLavaTypeFromFluid(toFluid.m_76152_());
        // Example: this INTERMEDIATE and target MAFIC gives true, while this MAFIC and target
        // INTERMEDIATE gives false, so the parent decides. Equal types never match.
        boolean shouldOverride = (type == ModFluids.LavaType.FELSIC && ModFluids.LavaType.INTERMEDIATE == otherType)
                || (type == ModFluids.LavaType.INTERMEDIATE && ModFluids.LavaType.MAFIC == otherType)
                || (type == ModFluids.LavaType.MAFIC && isVanilla);
        // With Config.LAVA_MIX off the ranking is ignored and only the parent's rule applies,
        // matching the same gate in m_6364_.
        if (shouldOverride && Config.LAVA_MIX){
            return true;
        }
        return super.m_75977_(level, fromPos, fromState, dir, toPos, toState, toFluid, fluid);
    }

    @Override
    protected void m_6364_(@NotNull LevelAccessor level, @NotNull BlockPos targetPos, @NotNull BlockState targetState, @NotNull Direction direction, @NotNull FluidState thisState) {
        // 得到自己的岩浆类型
        var type = ModFluids.getLavaTypeFromFluid(this);
        // A fluid with no lava type skips both conversions and goes straight to the parent's
        // handling.
        if (type != null) {
            // 遇水生成岩石的逻辑
            FluidState other = level.m_6425_(targetPos);
            // Rock is placed only when the target fluid has the first checked tag and the target
            // block is a LiquidBlock; a fluid held by any other block falls through to the parent
            // call.
            if (other.m_205070_(FluidTags.f_13131_) && targetState.m_60734_() instanceof LiquidBlock) {
                // RockHelpers maps the type to a rock category and draws one rock from it with the
                // level's random source, so repeated contacts can yield different rocks.
                var rockType = RockHelpers.LavaRockMapping.intrusiveCategory(type);
                Rock rock = RockHelpers.getRandomRock(rockType, level.m_213780_());
                BlockState toPlace = TFCBlocks.ROCK_BLOCKS.get(rock).get(Rock.BlockType.HARDENED).get().m_49966_();
                // Forge listeners may swap the hardened rock for another state; if the result
                // passes the m_60795_ check, nothing is placed here and control reaches the parent
                // call at the end.
                BlockState finalState = ForgeEventFactory.fireFluidPlaceBlockEvent(level, targetPos, targetPos, toPlace);
                if (!finalState.m_60795_()) {
                    level.m_7731_(targetPos, finalState, 3);
                    // The early return after level event 1501 keeps the parent from also handling
                    // this cell.
                    level.m_46796_(1501, targetPos, 0);
                    return;
                }
            // 岩浆混合逻辑
            } else if (other.m_205070_(FluidTags.f_13132_) && Config.LAVA_MIX) {
                boolean isVanilla = other.m_192917_(Fluids.f_76195_) || other.m_192917_(Fluids.f_76194_);
                var otherType = ModFluids.getLavaTypeFromFluid(other.m_76152_());
                boolean shouldOverride = (type == ModFluids.LavaType.FELSIC && ModFluids.LavaType.INTERMEDIATE == otherType)
                        || (type == ModFluids.LavaType.INTERMEDIATE && ModFluids.LavaType.MAFIC == otherType)
                        || (type == ModFluids.LavaType.MAFIC && isVanilla);
                // Vanilla-matched targets are overwritten by any typed lava, not only MAFIC; other
                // targets need the ranking. Example: FELSIC meeting a vanilla-matched fluid is
                // replaced, while FELSIC meeting MAFIC goes to the parent.
                if (isVanilla || shouldOverride) {
                    // The type is non-null here because of the check above, so the lookup in
                    // ModFluids.LAVAS uses a real key.
                    BlockState replacement = ModFluids.LAVAS.get(type).block().get().m_49966_();
                    // Copying the LiquidBlock level property keeps the converted cell at the old
                    // fluid level instead of the block's default.
                    if (targetState.m_61138_(LiquidBlock.f_54688_)) {
                        replacement = replacement.m_61124_(LiquidBlock.f_54688_, targetState.m_61143_(LiquidBlock.f_54688_));
                    }
                    level.m_7731_(targetPos, replacement, 3);
                    return;
                }
            }
        }
        super.m_6364_(level, targetPos, targetState, direction, thisState);
    }

    /**
     * Source reports every state as a source with the fixed amount 8, so its states need no extra
     * property.
     */
    public static class Source extends LavaLikeFluid{
        public Source(Properties props) {
            super(props);
        }

        public boolean m_7444_(@NotNull FluidState state) {
            return true;
        }

        public int m_7430_(@NotNull FluidState state) {
            return 8;
        }
    }

    public static class Flowing extends LavaLikeFluid{
        public Flowing(Properties props) {
            super(props);
        }

        public boolean m_7444_(@NotNull FluidState state) {
            return false;
        }

        /**
         * The amount comes from f_75948_, which Flowing states carry only because m_7180_ adds it.
         */
        public int m_7430_(FluidState state) {
            return state.m_61143_(f_75948_);
        }

        @Override
        protected void m_7180_(StateDefinition.@NotNull Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            // Adding f_75948_ after the parent's properties is what lets m_7430_ read it; without
            // it the read has no property to find.
            builder.m_61104_(f_75948_);
        }
    }

    // 施加音效和粒子
    public void m_213811_(Level level, BlockPos pos, FluidState fluidState, RandomSource random) {
        BlockPos abovePos = pos.m_7494_();
        // Effects run only when the block above passes m_60795_ and fails m_60804_.
        if (level.m_8055_(abovePos).m_60795_() && !level.m_8055_(abovePos).m_60804_(level, abovePos)) {
            // The draw with bound 100 must come out zero to spawn a particle and sound at a random
            // x and z just above the block's top face.
            if (random.m_188503_(100) == 0) {
                double x = pos.m_123341_() + random.m_188500_();
                double y = pos.m_123342_() + 1.0;
                double z = pos.m_123343_() + random.m_188500_();
                level.m_7106_(ParticleTypes.f_123756_, x, y, z, 0.0, 0.0, 0.0);
                level.m_7785_(x, y, z, SoundEvents.f_12032_, SoundSource.BLOCKS, 0.2F + random.m_188501_() * 0.2F, 0.9F + random.m_188501_() * 0.15F, false);
            }

            // A separate draw with bound 200 gates a second sound at the block's corner,
            // independent of the first.
            if (random.m_188503_(200) == 0) {
                level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_12030_, SoundSource.BLOCKS, 0.2F + random.m_188501_() * 0.2F, 0.9F + random.m_188501_() * 0.15F, false);
            }
        }
    }

    protected boolean m_6685_() {
        return true;
    }

    // 随机方块变化
    public void m_213812_(Level level, BlockPos pos, FluidState fluidState, RandomSource random) {
        // A game rule gates the whole random tick; when it reads false nothing happens.
        if (level.m_46469_().m_46207_(GameRules.f_46131_)) {
            // A positive count climbs that many steps; zero takes the sideways branch instead.
            int count = random.m_188503_(3);
            if (count > 0) {
                BlockPos blockpos = pos;

                for(int index = 0; index < count; ++index) {
                    // Each step goes one block up and shifts x and z by -1 to 1 from the last
                    // probe, so with count 2 the last probe is two up and at most two across. The
                    // tick stops at the first position failing m_46749_.
                    blockpos = blockpos.m_7918_(random.m_188503_(3) - 1, 1, random.m_188503_(3) - 1);
                    if (!level.m_46749_(blockpos)) {
                        return;
                    }

                    BlockState blockState = level.m_8055_(blockpos);
                    // A probe passing m_60795_ gets fire only if a neighbour is flammable, which
                    // ends the tick; one passing m_280555_ ends it too, and any other state lets
                    // the climb go on.
                    if (blockState.m_60795_()) {
                        if (this.hasFlammableNeighbours(level, blockpos)) {
                            level.m_46597_(blockpos, ForgeEventFactory.fireFluidPlaceBlockEvent(level, blockpos, pos, Blocks.f_50083_.m_49966_()));
                            return;
                        }
                    } else if (blockState.m_280555_()) {
                        return;
                    }
                }
            } else {
                // Three probes at the same height each put fire above a position whose upper cell
                // passes m_46859_ and whose top face is flammable, so up to three placements per
                // tick.
                for(int index = 0; index < 3; ++index) {
                    BlockPos blockpos = pos.m_7918_(random.m_188503_(3) - 1, 0, random.m_188503_(3) - 1);
                    if (!level.m_46749_(blockpos)) {
                        return;
                    }

                    if (level.m_46859_(blockpos.m_7494_()) && this.isFlammable(level, blockpos, Direction.UP)) {
                        level.m_46597_(blockpos.m_7494_(), ForgeEventFactory.fireFluidPlaceBlockEvent(level, blockpos.m_7494_(), pos, Blocks.f_50083_.m_49966_()));
                    }
                }
            }
        }
    }

    // Fire helpers
    private boolean hasFlammableNeighbours(LevelReader level, BlockPos pos) {
        // Asks each of the six neighbours about the face given by m_122424_ of the direction,
        // stopping at the first flammable one.
        for(Direction direction : Direction.values()) {
            if (this.isFlammable(level, pos.m_121945_(direction), direction.m_122424_())) {
                return true;
            }
        }
        return false;
    }

    private boolean isFlammable(LevelReader level, BlockPos pos, Direction face) {
        // Outside the m_141937_ to m_151558_ height range the m_46805_ check is skipped; the block
        // must still report itself flammable on that face.
        return (pos.m_123342_() < level.m_141937_() || pos.m_123342_() >= level.m_151558_() || level.m_46805_(pos)) && level.m_8055_(pos).isFlammable(level, pos, face);
    }
}
