/*
 * Registers three lava-like fluids, one per LavaType, each with a fluid type, a source and a
 * flowing fluid, a liquid block and a bucket, and sets up a water interaction that hardens them.
 * Class initialization fills LAVAS by queuing every object in the four deferred registers.
 * register(modBus) must then attach those registers to the mod event bus, and onCommonSetup adds
 * the interactions once the objects exist. When water touches one of these lavas, a source block
 * becomes a fixed block. A flowing block instead becomes a random hardened TFC rock from the
 * extrusive category that RockHelpers maps to its lava type.
 */
package com.qualanex.morelavatfc.core;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import com.qualanex.morelavatfc.MoreLavaTFC;

import net.dries007.tfc.common.blocks.TFCBlocks;
import net.dries007.tfc.common.blocks.rock.Rock;
import net.dries007.tfc.common.blocks.rock.RockDisplayCategory;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidInteractionRegistry;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFluids {

    /**
     * Constant order sets the iteration order of LAVAS and so the order in which the three fluid
     * sets are queued for registration.
     */
    public enum LavaType { FELSIC, INTERMEDIATE, MAFIC }

    @Nullable
    public static LavaType getLavaTypeFromFluid(Fluid fluid) {
        for (var entry : LAVAS.entrySet()) {
            var lava = entry.getValue();
            // 这里比较的是同一注册对象（source/flowing RegistryObject），
            // get() 后与传入 fluid 的实例比较；若你传的是 state 的流体，记得 state.getType()。
            if (fluid == lava.source().get() || fluid == lava.flowing().get()) {
                return entry.getKey();
            }
        }
        return null;
    }

    /* -------------------- Registries -------------------- */
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, MoreLavaTFC.MOD_ID);
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, MoreLavaTFC.MOD_ID);
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MoreLavaTFC.MOD_ID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MoreLavaTFC.MOD_ID);

    private ModFluids() {}

    /** 在 Mod 构造中绑定到 FMLJavaModLoadingContext 的 mod event bus 后调用一次 */
    public static void register(IEventBus modBus) {
        FLUID_TYPES.register(modBus);
        FLUIDS.register(modBus);
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
    }

    /**
     * Filled once at class initialization with one entry per LavaType, in enum order; the names
     * come out as felsic_lava, intermediate_lava and mafic_lava.
     */
    public static Map<LavaType, LavaLikeFluidEntry> LAVAS = new EnumMap<>(LavaType.class);
    static {
        // --- 每种岩浆类型注册一套流体 ---
        for (LavaType t : LavaType.values()) {
            LAVAS.put(t, registerLavaLikeFluid(t.name().toLowerCase(Locale.ROOT) + "_lava"));
        }
    }

    /**
     * Registration is deferred through enqueueWork so that it runs after the deferred registers
     * have populated, when lava.type.get() can resolve. Each lava type gets one interaction, keyed
     * on its own FluidType and checked against Forge's water type.
     */
    public static void onCommonSetup(FMLCommonSetupEvent e) {
        e.enqueueWork(() -> {
            // 岩浆遇水的交互
            LAVAS.forEach((type, lava) -> {
                FluidInteractionRegistry.addInteraction( lava.type.get(),
                        makeWaterInteraction(type, ForgeMod.WATER_TYPE.get()));
            });
        });
    }

    /**
     * Builds the pair Forge evaluates for a lava block. The predicate decides whether the
     * neighbour at relativePos holds water, and the interaction then replaces the lava block at
     * currentPos, not the water.
     */
    private static FluidInteractionRegistry.InteractionInformation makeWaterInteraction(LavaType lavaType,
                                                                                       FluidType waterType) {
        FluidInteractionRegistry.HasFluidInteraction predicate =
                (Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState) -> {
                    return level.m_6425_(relativePos).getFluidType() == waterType;
                };

        FluidInteractionRegistry.FluidInteraction interaction =
                (Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState) -> {
                    RandomSource random = level.m_213780_();
                    BlockState stateToPlace;
                    if (currentState.m_76170_()) {
                        // 源岩浆遇水 → 直接变成黑曜石
                        stateToPlace = Blocks.f_50080_.m_49966_();
                    } else {
                        // 流动岩浆遇水 → 喷发岩（按本岩浆映射）
                        RockDisplayCategory cat = RockHelpers.LavaRockMapping.extrusiveCategory(lavaType);
                        Rock rock = RockHelpers.getRandomRock(cat, random);
                        if (rock == null) return; // 极端情况下类别为空则不动作
                        stateToPlace = TFCBlocks.ROCK_BLOCKS.get(rock)
                                .get(Rock.BlockType.HARDENED)
                                .get()
                                .m_49966_();
                    }
                    // 触发 Forge 事件允许拦截
                    BlockState finalState = ForgeEventFactory.fireFluidPlaceBlockEvent(level, currentPos, currentPos, stateToPlace);
                    // The returned state is checked first, so a result that fails this check
                    // leaves the lava untouched and skips the level event.
                    if (!finalState.m_60795_()) {
                        level.m_46597_(currentPos, finalState);
                        // 播放熄灭音效与烟雾
                        level.m_46796_(1501, currentPos, 0);
                    }
                };

        return new FluidInteractionRegistry.InteractionInformation(predicate, interaction);
    }
    /* -------------------- 岩浆流体注册 -------------------- */

    public static record LavaLikeFluidEntry(RegistryObject<FluidType> type, RegistryObject<LavaLikeFluid.Source> source,
                                            RegistryObject<LavaLikeFluid.Flowing> flowing, RegistryObject<LiquidBlock> block, RegistryObject<Item> bucket) {}
    /**
     * Registers one complete fluid set under the given name and returns handles to all five
     * objects. For mafic_lava the ids are mafic_lava for the type and the source,
     * mafic_lava_flowing, fluid/mafic_lava and bucket/mafic_lava. Nothing is constructed here:
     * each supplier runs later when its register fires, which lets suppliers refer to objects
     * registered after them.
     */
    public static LavaLikeFluidEntry registerLavaLikeFluid(String name) {
        // 1) FluidType（可根据需要把 textures/tint/颜色调小/调大）
        ResourceLocation still = new ResourceLocation("minecraft", "block/lava_still");
        ResourceLocation flowing = new ResourceLocation("minecraft", "block/lava_flow");
        var typeProps = FluidType.Properties.create()
                .temperature(1300)
                .viscosity(6000)
                .density(3000)
                .lightLevel(15)
                .canHydrate(false);
        Map<LavaType,Integer> tintMap = Map.of(
                LavaType.FELSIC,        0xAA0000,
                LavaType.INTERMEDIATE,  0x888888,
                LavaType.MAFIC,         0x999900
        );
        // All three types use the same vanilla lava textures and the same property values, so here
        // they differ only by name.
        RegistryObject<FluidType> type = FLUID_TYPES.register(name,
                () -> new LavaLikeFluidType(typeProps, still, flowing, null));

        // 2) 占位引用（避免循环依赖）
        @SuppressWarnings("unchecked")
        RegistryObject<LavaLikeFluid.Source>[]  sourceRef = new RegistryObject[1];
        @SuppressWarnings("unchecked")
        RegistryObject<LavaLikeFluid.Flowing>[] flowingRef = new RegistryObject[1];
        @SuppressWarnings("unchecked")
        RegistryObject<LiquidBlock>[]           blockRef = new RegistryObject[1];
        @SuppressWarnings("unchecked")
        RegistryObject<Item>[]                  bucketRef = new RegistryObject[1];

        // 3) Properties（可根据需要调整 tickRate/sloped/viscosity 等）
        var props = new ForgeFlowingFluid.Properties(type, () -> sourceRef[0].get(), () -> flowingRef[0].get())
                .explosionResistance(100.0f)
                .tickRate(30)
                .slopeFindDistance(4)
                .levelDecreasePerBlock(2);

        // The source id is the bare name, and the block and bucket suppliers resolve it through
        // sourceRef.
        sourceRef[0] = FLUIDS.register(name,               () -> new LavaLikeFluid.Source(props));
        flowingRef[0] = FLUIDS.register(name + "_flowing", () -> new LavaLikeFluid.Flowing(props));

        // 4) 流体方块（高光照、无碰撞）
        blockRef[0] = BLOCKS.register("fluid/" + name,
                () -> new LavaLikeBlock(() -> sourceRef[0].get(),
                        BlockBehaviour.Properties
                                .m_284310_().m_60910_().m_60978_(100f)
                                .m_222994_()
                                .m_60953_(s -> 15)
                                .m_280170_()
                ));

        // 5) 桶
        bucketRef[0] = ITEMS.register("bucket/" + name,
                () -> new BucketItem(() -> sourceRef[0].get(),
                        new Item.Properties()
                                .m_41495_(Items.f_42446_)
                                .m_41487_(1)));

        // Block and bucket are attached only now because their RegistryObjects did not exist when
        // props was created. This must happen before the FLUIDS register builds the two fluids
        // from props.
        props.block(blockRef[0]);
        props.bucket( bucketRef[0]);

        return new LavaLikeFluidEntry(type, sourceRef[0], flowingRef[0], blockRef[0], bucketRef[0]);
    }
}
