/*
 * Generates fluid tag data for the mod's lavas during data generation. onGatherData builds this
 * provider from the event's pack output, lookup provider and file helper and registers it with the
 * generator. The generator then calls the overridden tag method, which adds each entry of
 * ModFluids.LAVAS to FluidTags.f_13132_ and to TFC's blue and red steel bucket tags.
 */
package com.qualanex.morelavatfc.data;

import com.qualanex.morelavatfc.MoreLavaTFC;
import com.qualanex.morelavatfc.core.ModFluids;

import java.util.concurrent.CompletableFuture;

import net.dries007.tfc.common.TFCTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModFluidTags extends FluidTagsProvider {

    public ModFluidTags(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(packOutput, lookupProvider, modId, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        ModFluids.LAVAS.values().forEach((lava) -> {
            // The flowing and source fluids are both added so that tag checks also match flowing
            // blocks.
            this.m_206424_(FluidTags.f_13132_).m_255179_(lava.flowing().get(), lava.source().get());
            this.m_206424_(TFCTags.Fluids.USABLE_IN_BLUE_STEEL_BUCKET).m_255179_(lava.flowing().get(), lava.source().get());
            this.m_206424_(TFCTags.Fluids.USABLE_IN_RED_STEEL_BUCKET).m_255179_(lava.flowing().get(), lava.source().get());
        });
    }

    public static void onGatherData(GatherDataEvent event) {
        final DataGenerator generator = event.getGenerator();
        final ModFluidTags tp = new ModFluidTags(generator.getPackOutput(),event.getLookupProvider(), MoreLavaTFC.MOD_ID, event.getExistingFileHelper());
        // The provider runs only when the event includes server data.
        generator.addProvider(event.includeServer(),tp);
    }
}
