// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public String activeModId;
    public final List<ModConfig> configs = new ArrayList<>();
    public static ModLoadingContext get() { return CONTEXT; }
    /**
     * Forge takes the mod id from the active mod container; this stub uses the activeModId field.
     */
    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) { configs.add(new ModConfig(type, spec, activeModId)); }
}
