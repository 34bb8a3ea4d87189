// TFC stand-in.
package net.dries007.tfc.common.blocks.rock;

public enum RockCategory { IGNEOUS_EXTRUSIVE, IGNEOUS_INTRUSIVE, METAMORPHIC, SEDIMENTARY }
