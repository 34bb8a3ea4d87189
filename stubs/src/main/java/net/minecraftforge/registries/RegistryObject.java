// Forge stand-in: a registry entry by id; present once registered.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Map<ResourceLocation, ?> entries;

    RegistryObject(ResourceLocation id, Map<ResourceLocation, ?> entries) {
        this.id = id;
        this.entries = entries;
    }

    public static <T> RegistryObject<T> create(ResourceLocation id, IForgeRegistry<? super T> registry) { return new RegistryObject<>(id, registry.entries()); }

    @SuppressWarnings("unchecked")
    public T get() { return (T) Objects.requireNonNull(entries.get(id), () -> "Registry Object not present: " + id); }
}
