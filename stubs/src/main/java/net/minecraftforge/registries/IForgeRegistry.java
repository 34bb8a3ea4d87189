// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    Map<ResourceLocation, V> entries();

    default ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries().entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }
}
