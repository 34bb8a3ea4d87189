/*
 * Mod entry point: on construction it takes the mod event bus, registers the fluid content on it,
 * and subscribes the common-setup and data-generation handlers, so later loading steps reach this
 * mod through that bus.
 */
package com.qualanex.morelavatfc;

import com.mojang.logging.LogUtils;
import com.qualanex.morelavatfc.core.ModFluids;
import com.qualanex.morelavatfc.data.ModFluidTags;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(MoreLavaTFC.MOD_ID)
public class MoreLavaTFC {
    public static final String MOD_ID = "morelavatfc";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MoreLavaTFC(final FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModFluids.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(ModFluids::onCommonSetup);
        modEventBus.addListener(ModFluidTags::onGatherData);
    }

    /**
     * Empty common-setup hook; fluid setup runs through the separate handler subscribed in the
     * constructor.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
    }

}
