// Forge stand-in.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.config.ModConfig;

/**
 * This class is concrete here; Forge's is abstract and fired as Loading or Reloading subclasses.
 */
public class ModConfigEvent extends Event {
    private final ModConfig config;
    public ModConfigEvent(ModConfig config) { this.config = config; }
    public ModConfig getConfig() { return config; }
}
