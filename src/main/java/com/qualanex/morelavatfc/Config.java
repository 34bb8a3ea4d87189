/*
 * Defines a Forge common config with two boolean options under a general section, registers it
 * when the class initializes, and copies the loaded values into plain static fields that other
 * code can read without going through the spec.
 */
package com.qualanex.morelavatfc;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = MoreLavaTFC.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    static final ForgeConfigSpec SPEC;
    public static final Common COMMON;
    // Static copies of the config values, refreshed on load
    public static boolean REPLACE_ALL_VANILLA_LAVA = false;
    public static boolean LAVA_MIX = true;
    public static class Common {
        public final ForgeConfigSpec.BooleanValue replaceAllVanillaLava;
        public final ForgeConfigSpec.BooleanValue lavaMix;

        public Common(ForgeConfigSpec.Builder builder) {
            builder.push("general");

            replaceAllVanillaLava = builder
                    .comment("If true, all vanilla lava will be replaced with intermediate lava during generation.")
                    .define("replaceAllVanillaLava", false);
            lavaMix = builder
                    .comment("If false, different lavas do not interact with each other.")
                    .define("lavaMix", true);


            builder.pop();
        }
    }
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Config events for every registered config arrive here, so comparing spec identity skips
        // configs that belong to other mods; until a matching load, the static fields keep their
        // initializers, which equal the defined defaults.
        if (event.getConfig().getSpec() == SPEC) {
            MoreLavaTFC.LOGGER.info("MoreLavaTFC Config Loaded: {}", event.getConfig().getFileName());
            REPLACE_ALL_VANILLA_LAVA = COMMON.replaceAllVanillaLava.get();
            LAVA_MIX = COMMON.lavaMix.get();
        }
    }

    static {
        // Entries must be defined on the shared builder before build, because the built spec holds
        // only what was defined so far; registering after build hands Forge the finished spec.
        COMMON = new Common(BUILDER);
        SPEC = BUILDER.build();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
    }

}
