/*
 * Indexes TFC rocks so the lava fluids can be tied to rock types: rocks are grouped by display
 * category, raw rock blocks map back to their Rock, and igneous categories map to a LavaType. All
 * tables are built in static initializers, which run in textual order, and the lookups only read
 * them afterwards. ModFluids uses LavaRockMapping and getRandomRock to pick the rock a flowing
 * lava hardens into. lavaTypeFromRockSettings goes the other way, from a rock layer's settings to
 * a lava type.
 */
package com.qualanex.morelavatfc.core;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.qualanex.morelavatfc.core.ModFluids.LavaType;

import net.dries007.tfc.common.blocks.TFCBlocks;
import net.dries007.tfc.common.blocks.rock.Rock;
import net.dries007.tfc.common.blocks.rock.RockCategory;
import net.dries007.tfc.common.blocks.rock.RockDisplayCategory;
import net.dries007.tfc.world.settings.RockSettings;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/** TFC rock <-> lava type helpers. */
public final class RockHelpers {
    /**
     * Holds only categories that at least one Rock declares; getRocks substitutes an empty list
     * for the rest.
     */
    private static final Map<RockDisplayCategory, List<Rock>> ROCKS_BY_CATEGORY =
            new EnumMap<>(RockDisplayCategory.class);
    /**
     * Each of the six igneous categories maps to the lava type named in it; other categories have
     * no entry.
     */
    public static final Map<RockDisplayCategory, LavaType> ROCK_CATEGORY_TO_LAVA_TYPE;
    static {
        for (Rock r : Rock.values()) {
            ROCKS_BY_CATEGORY.computeIfAbsent(r.displayCategory(), k -> new ArrayList<>()).add(r);
        }
        ROCK_CATEGORY_TO_LAVA_TYPE = new EnumMap<>(RockDisplayCategory.class);
        ROCK_CATEGORY_TO_LAVA_TYPE.put(RockDisplayCategory.MAFIC_IGNEOUS_EXTRUSIVE, LavaType.MAFIC);
        ROCK_CATEGORY_TO_LAVA_TYPE.put(RockDisplayCategory.MAFIC_IGNEOUS_INTRUSIVE, LavaType.MAFIC);
        ROCK_CATEGORY_TO_LAVA_TYPE.put(RockDisplayCategory.FELSIC_IGNEOUS_EXTRUSIVE, LavaType.FELSIC);
        ROCK_CATEGORY_TO_LAVA_TYPE.put(RockDisplayCategory.FELSIC_IGNEOUS_INTRUSIVE, LavaType.FELSIC);
        ROCK_CATEGORY_TO_LAVA_TYPE.put(RockDisplayCategory.INTERMEDIATE_IGNEOUS_EXTRUSIVE, LavaType.INTERMEDIATE);
        ROCK_CATEGORY_TO_LAVA_TYPE.put(RockDisplayCategory.INTERMEDIATE_IGNEOUS_INTRUSIVE, LavaType.INTERMEDIATE);
    }
    public static List<Rock> getRocks(RockDisplayCategory category) {
        // A present category returns the stored list itself, shared with every caller and with
        // getRandomRock.
        return ROCKS_BY_CATEGORY.getOrDefault(category, List.of());
    }

    @Nullable
    public static Rock getRandomRock(RockDisplayCategory category, RandomSource random) {
        // An empty category yields null, which the water interaction treats as nothing to place;
        // otherwise one element is picked using random and the list size.
        List<Rock> rocks = getRocks(category);
        if (rocks.isEmpty()) return null;
        return rocks.get(random.m_188503_(rocks.size()));
    }
    /**
     * Filled eagerly by resolving each rock's RAW block, so this class must be initialized only
     * after TFC's blocks are registered.
     */
    public static final Map<Block, Rock> RAW_BLOCK_TO_ROCK = new HashMap<>();
    static {
        for (Rock rock : Rock.VALUES) {
            Block raw = TFCBlocks.ROCK_BLOCKS.get(rock).get(Rock.BlockType.RAW).get();
            RAW_BLOCK_TO_ROCK.put(raw, rock);
        }
    }
    /**
     * A separate table holding the same six igneous pairs, filled through putCategory and read by
     * lavaTypeFromRockSettings.
     */
    private static final Map<RockDisplayCategory, LavaType> CATEGORY_TO_LAVA = new EnumMap<>(RockDisplayCategory.class);

    @SafeVarargs
    private static void putCategory(LavaType type, RockDisplayCategory... cats) {
        for (RockDisplayCategory c : cats) CATEGORY_TO_LAVA.put(c, type);
    }

    static {
        // 火成岩类别 → 岩浆类型
        putCategory(LavaType.FELSIC,
                RockDisplayCategory.FELSIC_IGNEOUS_INTRUSIVE,
                RockDisplayCategory.FELSIC_IGNEOUS_EXTRUSIVE);

        putCategory(LavaType.INTERMEDIATE,
                RockDisplayCategory.INTERMEDIATE_IGNEOUS_INTRUSIVE,
                RockDisplayCategory.INTERMEDIATE_IGNEOUS_EXTRUSIVE);

        putCategory(LavaType.MAFIC,
                RockDisplayCategory.MAFIC_IGNEOUS_INTRUSIVE,
                RockDisplayCategory.MAFIC_IGNEOUS_EXTRUSIVE);
    }

    public static LavaType lavaTypeFromRockSettings(RockSettings settings) {
        // Returns null when settings is null, when the raw block is not a TFC rock's RAW block, or
        // when the rock is sedimentary or metamorphic. Example: a rock whose display category is
        // FELSIC_IGNEOUS_INTRUSIVE yields FELSIC.
        if (settings == null) return null;
        Block raw = settings.raw();
        Rock rock = RAW_BLOCK_TO_ROCK.get(raw);
        if (rock == null) return null;
        if (rock.category() == RockCategory.SEDIMENTARY || rock.category() == RockCategory.METAMORPHIC) return null;
        return CATEGORY_TO_LAVA.get(rock.displayCategory());
    }
    public static final class LavaRockMapping {
        /**
         * Each of the three lava types has a case, and the default branch throws instead of
         * returning a null category.
         */
        public static RockDisplayCategory intrusiveCategory(ModFluids.LavaType type) {
            switch (type) {
                case FELSIC:        return RockDisplayCategory.FELSIC_IGNEOUS_INTRUSIVE;
                case INTERMEDIATE:  return RockDisplayCategory.INTERMEDIATE_IGNEOUS_INTRUSIVE;
                case MAFIC:         return RockDisplayCategory.MAFIC_IGNEOUS_INTRUSIVE;
                default:            throw new IncompatibleClassChangeError();
            }
        }
        public static RockDisplayCategory extrusiveCategory(ModFluids.LavaType type) {
            switch (type) {
                case FELSIC:        return RockDisplayCategory.FELSIC_IGNEOUS_EXTRUSIVE;
                case INTERMEDIATE:  return RockDisplayCategory.INTERMEDIATE_IGNEOUS_EXTRUSIVE;
                case MAFIC:         return RockDisplayCategory.MAFIC_IGNEOUS_EXTRUSIVE;
                default:            throw new IncompatibleClassChangeError();
            }
        }
    }
}
