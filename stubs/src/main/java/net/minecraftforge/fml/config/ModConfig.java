// Forge stand-in.
package net.minecraftforge.fml.config;

import java.util.Locale;

public class ModConfig {
    private final IConfigSpec<?> spec;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public IConfigSpec<?> getSpec() { return spec; }
    public String getFileName() { return fileName; }
    /**
     * Forge also defines CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
