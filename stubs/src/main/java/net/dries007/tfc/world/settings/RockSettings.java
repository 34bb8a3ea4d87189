// TFC stand-in.
package net.dries007.tfc.world.settings;

import net.minecraft.world.level.block.Block;

/**
 * Only raw here; TFC's record holds more.
 */
public record RockSettings(Block raw) {}
