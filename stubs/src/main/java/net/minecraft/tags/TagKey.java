// Minecraft stand-in: a tag, bound to the ids its data/<ns>/tags/<folder>/<path>.json files list.
package net.minecraft.tags;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Pattern ID = Pattern.compile("\"([^\"#:]+:[^\"]+)\"");
    private final ResourceLocation location;
    private final Set<ResourceLocation> ids = new HashSet<>();

    public TagKey(String folder, ResourceLocation location) {
        this.location = location;
        String file = "data/" + location.namespace() + "/tags/" + folder + "/" + location.path() + ".json";
        try {
            // Vanilla's TagKey holds only a registry and id; this one reads each matching
            // class-path file and merges the listed ids.
            for (URL url : Collections.list(ClassLoader.getSystemResources(file))) {
                try (InputStream in = url.openStream()) {
                    Matcher matcher = ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (matcher.find()) ids.add(new ResourceLocation(matcher.group(1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ResourceLocation location() { return location; }
    public boolean contains(ResourceLocation id) { return ids.contains(id); }
}
