/*
 * Adds a custom-lava flag and a lava type to every ProtoChunk through LavaChunkFlag, so code
 * holding a ProtoChunk can cast it to that interface to read and set both values.
 */
package com.qualanex.morelavatfc.mixin;

import com.qualanex.morelavatfc.core.ModFluids;
import com.qualanex.morelavatfc.core.worldgen.LavaChunkFlag;

import net.minecraft.world.level.chunk.ProtoChunk;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ProtoChunk.class)
public class ProtoChunk_LavaFlagMixin implements LavaChunkFlag {

    @Unique
    private boolean moreLavaTFC$customLavaChunk = false;
    /**
     * This stays null until moreLavaTFC$setNearestLavaType is called, so the getter can return
     * null.
     */
    @Unique
    private ModFluids.LavaType moreLavaTFC$lava;

    @Override
    public boolean moreLavaTFC$isCustomLavaChunk() {
        return this.moreLavaTFC$customLavaChunk;
    }

    @Override
    public void moreLavaTFC$setCustomLavaChunk(boolean value) {
        this.moreLavaTFC$customLavaChunk = value;
    }

    @Override
    public void moreLavaTFC$setNearestLavaType(ModFluids.LavaType value) {
        this.moreLavaTFC$lava = value;
    }

    @Override
    public ModFluids.LavaType moreLavaTFC$getNearestLavaType() {
        return this.moreLavaTFC$lava;
    }
}
