/*
 * Fluid type that carries its own still and flowing texture locations and an optional tint,
 * handing them to the client through an anonymous render extension built in initializeClient.
 */
package com.qualanex.morelavatfc.core;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

public class LavaLikeFluidType extends FluidType {
    private final ResourceLocation still;
    private final ResourceLocation flowing;
    /**
     * Nullable; null means no tint was given.
     */
    private final Integer tintColor;

    public LavaLikeFluidType(Properties properties, ResourceLocation still, ResourceLocation flowing, Integer tintColor) {
        super(properties);
        this.still = still;
        this.flowing = flowing;
        this.tintColor = tintColor;
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                // The anonymous class reads the outer instance's fields when called, so each fluid
                // type supplies its own textures.
                return LavaLikeFluidType.this.still;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return LavaLikeFluidType.this.flowing;
            }

            @Override
            public int getTintColor() {
                // A null tint falls back to opaque white, 0xFFFFFFFF, which leaves the texture
                // colors unchanged when multiplied.
                return (LavaLikeFluidType.this.tintColor != null) ?
                        LavaLikeFluidType.this.tintColor : 0xFFFFFFFF;
            }
        });
    }
}
