/*
 * Tests the mod end to end inside a host that registers it once, before all tests, and returns the
 * names it registered. The helpers place a fluid and one neighbour in a fresh Level, run a single
 * fluid tick at POS, and read back blocks and the level's event log. The chunk tests instead run
 * TFC's generator over a ProtoChunk whose columns hold raw rock and then a given block. Config
 * flags are static and shared by every test, so any test that changes them relies on resetConfig
 * to restore the defaults afterwards.
 */
package com.qualanex.morelavatfc;

import static com.qualanex.morelavatfc.core.ModFluids.LavaType.*;
import static net.dries007.tfc.common.blocks.rock.Rock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.IntStream;

import com.qualanex.morelavatfc.core.*;
import host.Host;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.common.blocks.rock.Rock;
import net.dries007.tfc.common.fluids.*;
import net.dries007.tfc.world.TFCChunkGenerator;
import net.dries007.tfc.world.settings.RockSettings;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.ProtoChunk;
import net.minecraft.world.level.material.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MoreLavaTFCTest {
    /**
     * EAST is POS moved one block along x, and BELOW is POS moved one block down; each setup puts
     * its second block at one of these or directly above POS.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0), EAST = POS.m_7918_(1, 0, 0), BELOW = POS.m_7918_(0, -1, 0);
    static final BlockState WATER = Blocks.f_49990_.m_49966_();
    /**
     * Holds the names returned by Host.load, one per registration; only
     * registersEachLavaWithItsBlockAndBucket checks their count and content.
     */
    static List<String> registered;

    @BeforeAll
    static void load() throws Exception {
        registered = Host.load(Path.of("target/no-config"));
    }

    @AfterEach
    void resetConfig() {
        // Restores the values every other test expects, since three tests switch these flags
        // midway through.
        Config.LAVA_MIX = true;
        Config.REPLACE_ALL_VANILLA_LAVA = false;
    }

    /**
     * Sets the LiquidBlock level on the block, not on a fluid state; the tests use 0 for the lava
     * that spreads and 2 to 5 for levels a spread must carry over.
     */
    static BlockState lava(ModFluids.LavaType type, int level) {
        return ModFluids.LAVAS.get(type).block().get().m_49966_().m_61124_(LiquidBlock.f_54688_, level);
    }

    static BlockState vanillaLava(int level) {
        return Blocks.f_49991_.m_49966_().m_61124_(LiquidBlock.f_54688_, level);
    }

    static Block rock(Rock rock, Rock.BlockType type) {
        return TFCBlocks.ROCK_BLOCKS.get(rock).get(type).get();
    }

    /**
     * Returns the Level so callers can read any block or the log. The cast needs the block's fluid
     * to be a FlowingFluid, or it throws ClassCastException; the tick gets the fluid state read
     * from the block.
     */
    static Level tick(BlockState fluid, BlockPos besidePos, BlockState beside) {
        Level level = new Level(false, 1);
        level.m_46597_(POS, fluid);
        level.m_46597_(besidePos, beside);
        ((FlowingFluid) fluid.m_60819_().m_76152_()).tick(level, POS, fluid.m_60819_());
        return level;
    }

    /** A TFC block that holds a fluid in its "fluid" property. */
    static BlockState holding(Fluid fluid) {
        // WATER_AND_LAVA must list the fluid, or keyFor below throws IllegalArgumentException;
        // waterAndLavaHoldsTheCustomLavas checks that it lists each mod lava.
        FluidProperty property = TFCBlockStateProperties.WATER_AND_LAVA;
        // The anonymous block declares only that property and reports its fluid state from the
        // key's fluid, so code that reads the block's fluid sees the held fluid rather than a
        // LiquidBlock.
        Block holder = new Block(BlockBehaviour.Properties.m_284310_()) {
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                builder.m_61104_(property);
            }

            public FluidState m_5888_(BlockState state) { return state.m_61143_(property).fluid().get().m_76145_(); }
        };
        return holder.m_49966_().m_61124_(property, property.keyFor(fluid));
    }

    /**
     * Ticks `from` at POS with `to` at EAST and returns what EAST holds afterwards; an unchanged
     * `to` means nothing spread into it or replaced it.
     */
    static BlockState spread(BlockState from, BlockState to) {
        return tick(from, EAST, to).m_8055_(EAST);
    }

    @Test
    void registersEachLavaWithItsBlockAndBucket() {
        // 15 is three lava types times five registrations each: fluid type, source, flowing fluid,
        // block and bucket.
        assertEquals(15, registered.size());
        ModFluids.LAVAS.forEach((type, lava) -> {
            // The template keeps one %s before and one after the lava name, so FELSIC with
            // "bucket/" and " BucketItem" gives morelavatfc:bucket/felsic_lava BucketItem, an id
            // followed by a class name.
            String name = "morelavatfc:%s" + type.name().toLowerCase() + "_lava%s";
            assertTrue(registered.containsAll(List.of(name.formatted("", " LavaLikeFluidType"), name.formatted("", " Source"),
                    name.formatted("", "_flowing Flowing"), name.formatted("fluid/", " LavaLikeBlock"), name.formatted("bucket/", " BucketItem"))));
            assertEquals(type, ModFluids.getLavaTypeFromFluid(lava.flowing().get()));
            // The source's default fluid state must turn into the very block registered for this
            // lava.
            assertSame(lava.block().get(), lava.source().get().m_76145_().m_76188_().m_60734_());
            assertEquals(1, lava.bucket().get().maxStackSize);
            assertSame(Items.f_42446_, lava.bucket().get().craftingRemainingItem);
        });
    }

    @Test
    void configReadsItsFileAndKeepsDefaultsForAbsentKeys(@TempDir Path dir) throws Exception {
        // Each pass writes only one key. The second pass expects LAVA_MIX back at true after the
        // first pass set it false, so loading must reset absent keys to their defaults rather than
        // keep earlier values.
        for (String toml : List.of("lavaMix = false", "replaceAllVanillaLava = true")) {
            Files.writeString(dir.resolve("morelavatfc-common.toml"), "[general]\n" + toml);
            Host.loadConfigs(dir);
            assertEquals(!toml.startsWith("lavaMix"), Config.LAVA_MIX);
            assertEquals(toml.startsWith("replace"), Config.REPLACE_ALL_VANILLA_LAVA);
        }
    }

    @Test
    void fluidTypesHandVanillaLavaTexturesAndWhiteTintToTheRenderer() {
        // Joining the three values lets one assertion report them together; a tint of -1 is
        // 0xFFFFFFFF, with every channel full.
        ModFluids.LAVAS.values().forEach(lava -> lava.type().get().initializeClient(client -> assertEquals("minecraft:block/lava_still minecraft:block/lava_flow -1",
                client.getStillTexture() + " " + client.getFlowingTexture() + " " + client.getTintColor())));
    }

    @Test
    void dataRunWritesTheShippedFluidTags(@TempDir Path out) throws Exception {
        Host.gatherData(out);
        // Each generated tag must match the checked-in file under src/generated/resources exactly.
        for (String tag : List.of("minecraft/tags/fluids/lava", "tfc/tags/fluids/usable_in_blue_steel_bucket", "tfc/tags/fluids/usable_in_red_steel_bucket")) {
            String written = Files.readString(out.resolve("data/" + tag + ".json"));
            assertEquals(Files.readString(Path.of("src/generated/resources/data/" + tag + ".json")), written);
            // Splitting on the id pattern gives one more piece than there are matches, so 6 means
            // three lavas, each listed as a source id and a flowing id.
            assertEquals(6, written.split("\"morelavatfc:(felsic|intermediate|mafic)_lava(_flowing)?\"").length - 1);
        }
        // Checks the tag at runtime: both vanilla lava and a flowing felsic state must count as
        // lava.
        assertTrue(Fluids.f_76195_.m_76145_().m_205070_(FluidTags.f_13132_) && lava(FELSIC, 2).m_60819_().m_205070_(FluidTags.f_13132_));
    }

    @Test
    void lavaBesideWaterBecomesObsidianOrExtrusiveRock() {
        // Intermediate lava may harden to either andesite or dacite, so each type maps to a list
        // of allowed rocks.
        Map.of(FELSIC, List.of(RHYOLITE), INTERMEDIATE, List.of(ANDESITE, DACITE), MAFIC, List.of(BASALT)).forEach((type, rocks) -> {
            // A level 0 lava state beside water becomes Blocks.f_50080_, while the level 3 state
            // below gives a hardened rock.
            assertSame(Blocks.f_50080_, tick(lava(type, 0), EAST, WATER).m_8055_(POS).m_60734_());
            Level level = tick(lava(type, 3), EAST, WATER);
            assertTrue(rocks.stream().anyMatch(rock -> rock(rock, Rock.BlockType.HARDENED) == level.m_8055_(POS).m_60734_()));
            // The log must hold exactly one entry: event 1501 at POS.
            assertEquals(List.of("event 1501 " + POS), level.log);
        });
    }

    @Test
    void lavaFlowingDownIntoWaterMakesIntrusiveRock() {
        Map.of(FELSIC, GRANITE, INTERMEDIATE, DIORITE, MAFIC, GABBRO).forEach((type, rock) -> {
            // With level 2 lava over water, it is the water at BELOW, not the lava, that turns
            // into hardened rock.
            Level level = tick(lava(type, 2), BELOW, WATER);
            assertSame(rock(rock, Rock.BlockType.HARDENED), level.m_8055_(BELOW).m_60734_());
            // Uses contains rather than equals, so other log entries are allowed here.
            assertTrue(level.log.contains("event 1501 " + BELOW));
        });
    }

    @Test
    void lavasReplaceOnlyTheNextInOrderKeepingItsLevel() {
        // The order is felsic, intermediate, mafic, vanilla: a lava replaces only the one after it
        // and takes that block's level, so felsic 0 into intermediate 3 gives felsic 3.
        assertEquals(lava(FELSIC, 3), spread(lava(FELSIC, 0), lava(INTERMEDIATE, 3)));
        assertEquals(lava(INTERMEDIATE, 5), spread(lava(INTERMEDIATE, 0), lava(MAFIC, 5)));
        assertEquals(lava(MAFIC, 2), spread(lava(MAFIC, 0), vanillaLava(2)));
        // Going against the order, mafic or intermediate into felsic leaves the felsic lava as it
        // was.
        assertEquals(lava(FELSIC, 3), spread(lava(MAFIC, 0), lava(FELSIC, 3)));
        assertEquals(lava(FELSIC, 3), spread(lava(INTERMEDIATE, 0), lava(FELSIC, 3)));
        // With mixing off, even the next lava in the order is left alone.
        Config.LAVA_MIX = false;
        assertEquals(lava(INTERMEDIATE, 3), spread(lava(FELSIC, 0), lava(INTERMEDIATE, 3)));
        assertEquals(vanillaLava(2), spread(lava(MAFIC, 0), vanillaLava(2)));
    }

    @Test
    void vanillaLavaTakesOverFelsicLavaOnly() {
        assertEquals(vanillaLava(4), spread(vanillaLava(0), lava(FELSIC, 4)));
        // A TFC block that holds the felsic source is replaced too, by vanilla lava at level 0.
        assertEquals(vanillaLava(0), spread(vanillaLava(0), holding(ModFluids.LAVAS.get(FELSIC).source().get())));
        // Vanilla lava takes over felsic only; intermediate and mafic keep their state.
        assertEquals(lava(INTERMEDIATE, 4), spread(vanillaLava(0), lava(INTERMEDIATE, 4)));
        assertEquals(lava(MAFIC, 4), spread(vanillaLava(0), lava(MAFIC, 4)));
        Config.LAVA_MIX = false;
        assertEquals(lava(FELSIC, 4), spread(vanillaLava(0), lava(FELSIC, 4)));
    }

    @Test
    void randomTicksLightFireBesideFlammableBlocksOnlyWithFireTick() {
        for (boolean fireTick : new boolean[] {true, false}) {
            Level level = new Level(false, 5);
            // Each pass sets the rule explicitly, so the result does not depend on the rule's
            // default.
            level.m_46469_().values.put(GameRules.f_46131_, fireTick);
            // Fills a 3 by 3 layer around POS: i % 3 - 1 and i / 3 - 1 give the x and z offsets,
            // so i = 5 gives (1, 0, 0). The centre is then overwritten with lava.
            for (int i = 0; i < 9; i++) level.m_46597_(POS.m_7918_(i % 3 - 1, 0, i / 3 - 1), Blocks.f_50705_.m_49966_());
            level.m_46597_(POS, lava(MAFIC, 0));
            // The mafic source must take random ticks, or the loop below could never light a fire.
            assertTrue(level.m_6425_(POS).m_76187_());
            for (int i = 0; i < 50; i++) level.m_6425_(POS).m_230562_(level, POS, level.m_213780_());
            // Fire must appear somewhere in the layer one block above exactly when the rule is on.
            assertEquals(fireTick, IntStream.range(0, 9).anyMatch(i -> level.m_8055_(POS.m_7918_(i % 3 - 1, 1, i / 3 - 1)).m_60734_() == Blocks.f_50083_));
        }
    }

    @Test
    void animateTicksGiveParticlesAndSoundsOnlyUnderOpenAir() {
        for (BlockState above : List.of(Blocks.f_50016_.m_49966_(), Blocks.f_50069_.m_49966_())) {
            // tick also spreads the lava, so the log is cleared to keep only what the animate
            // ticks record.
            Level level = tick(lava(FELSIC, 0), POS.m_7494_(), above);
            level.log.clear();
            for (int i = 0; i < 2000; i++) level.m_6425_(POS).m_230558_(level, POS, level.m_213780_());
            // Counts distinct entries, so repeated particles or sounds count once: 3 under air and
            // none under the solid block.
            assertEquals(above.m_60795_() ? 3 : 0, new HashSet<>(level.log).size(), level.log::toString);
        }
    }

    @Test
    void lavaBlockSetsEntitiesOnFireOnlyOnTheServer() {
        for (boolean client : new boolean[] {false, true}) {
            Entity entity = new Entity();
            // Runs the same call on a server level and then a client level; only the server call
            // may hurt the entity.
            lava(FELSIC, 0).m_60734_().m_7892_(lava(FELSIC, 0), new Level(client, 0), POS, entity);
            assertEquals(!client, entity.hurtByLava);
        }
    }

    /** TFC's fill of a chunk whose columns hold the raw rock, then the block. */
    static BlockState fill(Rock rock, BlockState block) {
        // Gives the generator seed 42 and columns of raw rock followed by the given block, then
        // reads the state the fill left at height 1 of the corner column.
        ProtoChunk chunk = new ProtoChunk(new ChunkPos(3, -2));
        new TFCChunkGenerator(42, List.of(rock(rock, Rock.BlockType.RAW).m_49966_(), block)).m_213974_(Runnable::run, null, null, null, chunk);
        return chunk.m_8055_(new BlockPos(15, 1, 15));
    }

    @Test
    void chunkFillReplacesVanillaLavaByTheRockItLearned() {
        // The rock decides the lava: granite gives felsic, basalt mafic and andesite intermediate,
        // each as level 0, so level 3 vanilla lava over basalt also ends up as the level 0 source.
        assertEquals(lava(FELSIC, 0), fill(GRANITE, vanillaLava(0)));
        assertEquals(lava(MAFIC, 0), fill(BASALT, vanillaLava(3)));
        assertEquals(lava(INTERMEDIATE, 0), fill(ANDESITE, vanillaLava(0)));
        // Shale is not igneous, so vanilla lava stays unless REPLACE_ALL_VANILLA_LAVA is set,
        // which then gives intermediate.
        assertEquals(vanillaLava(0), fill(SHALE, vanillaLava(0)));
        // Vanilla lava held in a block over gabbro reads back as the mafic source fluid.
        assertSame(ModFluids.LAVAS.get(MAFIC).source().get(), fill(GABBRO, holding(Fluids.f_76195_)).m_60819_().m_76152_());
        Config.REPLACE_ALL_VANILLA_LAVA = true;
        assertEquals(lava(INTERMEDIATE, 0), fill(SHALE, vanillaLava(0)));
    }

    @Test
    void waterAndLavaHoldsTheCustomLavas() {
        // keyFor throws IllegalArgumentException for a fluid the property lacks, so these calls
        // serve as the assertions: vanilla fluids first, then each mod lava source.
        List.of(Fluids.f_76191_, Fluids.f_76193_, TFCFluids.SALT_WATER, Fluids.f_76195_).forEach(TFCBlockStateProperties.WATER_AND_LAVA::keyFor);
        ModFluids.LAVAS.values().forEach(lava -> TFCBlockStateProperties.WATER_AND_LAVA.keyFor(lava.source().get()));
    }

    @Test
    void rockSettingsGiveTheLavaTypeOfIgneousRockOnly() {
        // Map.get gives null for every rock left out, so all non-igneous rocks must give null; the
        // last line asks the same of null settings.
        Map<Rock, ModFluids.LavaType> igneous = Map.of(GRANITE, FELSIC, RHYOLITE, FELSIC, DIORITE, INTERMEDIATE,
                ANDESITE, INTERMEDIATE, DACITE, INTERMEDIATE, GABBRO, MAFIC, BASALT, MAFIC);
        for (Rock rock : Rock.VALUES) {
            assertEquals(igneous.get(rock), RockHelpers.lavaTypeFromRockSettings(new RockSettings(rock(rock, Rock.BlockType.RAW))));
        }
        assertNull(RockHelpers.lavaTypeFromRockSettings(null));
    }
}
