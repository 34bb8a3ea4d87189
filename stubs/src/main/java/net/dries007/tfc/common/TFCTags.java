// TFC stand-in.
package net.dries007.tfc.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

public class TFCTags {
    public static class Fluids {
        public static final TagKey<Fluid> USABLE_IN_BLUE_STEEL_BUCKET = new TagKey<>("fluids", new ResourceLocation("tfc", "usable_in_blue_steel_bucket"));
        public static final TagKey<Fluid> USABLE_IN_RED_STEEL_BUCKET = new TagKey<>("fluids", new ResourceLocation("tfc", "usable_in_red_steel_bucket"));
    }
}
