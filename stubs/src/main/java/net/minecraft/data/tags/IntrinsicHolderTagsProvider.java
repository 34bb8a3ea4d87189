// Minecraft stand-in: a tags provider writing data/<ns>/tags/<folder>/<path>.json.
package net.minecraft.data.tags;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.*;
import java.util.stream.Collectors;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String folder;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> keyExtractor;
    private final Map<TagKey<T>, List<ResourceLocation>> tags = new LinkedHashMap<>();

    protected IntrinsicHolderTagsProvider(PackOutput output, String folder, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> keyExtractor) {
        this.output = output;
        this.folder = folder;
        this.lookupProvider = lookupProvider;
        this.keyExtractor = keyExtractor;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        List<ResourceLocation> ids = tags.computeIfAbsent(tag, key -> new ArrayList<>());
        return new IntrinsicTagAppender<>(value -> ids.add(keyExtractor.apply(value)));
    }

    public void run() throws IOException {
        // The lookup is waited on and the files are written at once, where vanilla returns a
        // future and writes through a CachedOutput that skips unchanged files.
        m_6577_(lookupProvider.join());
        for (Map.Entry<TagKey<T>, List<ResourceLocation>> tag : tags.entrySet()) {
            ResourceLocation id = tag.getKey().location();
            Path file = output.outputFolder().resolve("data/" + id.namespace() + "/tags/" + folder + "/" + id.path() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, tag.getValue().stream().map(value -> "\"" + value + "\"").collect(Collectors.joining(",", "{\"values\":[", "]}\n")));
        }
    }

    public static class IntrinsicTagAppender<T> {
        private final Consumer<T> add;

        IntrinsicTagAppender(Consumer<T> add) { this.add = add; }

        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... values) {
            for (T value : values) add.accept(value);
            return this;
        }
    }
}
