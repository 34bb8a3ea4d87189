// TFC stand-in.
package net.dries007.tfc.common.blocks.rock;

import static net.dries007.tfc.common.blocks.rock.RockDisplayCategory.*;

public enum Rock {
    GRANITE(FELSIC_IGNEOUS_INTRUSIVE), DIORITE(INTERMEDIATE_IGNEOUS_INTRUSIVE), GABBRO(MAFIC_IGNEOUS_INTRUSIVE),
    SHALE(SEDIMENTARY), CLAYSTONE(SEDIMENTARY), LIMESTONE(SEDIMENTARY), CONGLOMERATE(SEDIMENTARY), DOLOMITE(SEDIMENTARY), CHERT(SEDIMENTARY), CHALK(SEDIMENTARY),
    RHYOLITE(FELSIC_IGNEOUS_EXTRUSIVE), BASALT(MAFIC_IGNEOUS_EXTRUSIVE), ANDESITE(INTERMEDIATE_IGNEOUS_EXTRUSIVE), DACITE(INTERMEDIATE_IGNEOUS_EXTRUSIVE),
    QUARTZITE(METAMORPHIC), SLATE(METAMORPHIC), PHYLLITE(METAMORPHIC), SCHIST(METAMORPHIC), GNEISS(METAMORPHIC), MARBLE(METAMORPHIC);
    public static final Rock[] VALUES = values();
    private final RockDisplayCategory displayCategory;
    Rock(RockDisplayCategory displayCategory) { this.displayCategory = displayCategory; }

    public RockCategory category() {
        String name = displayCategory.name();
        return name.endsWith("_EXTRUSIVE") ? RockCategory.IGNEOUS_EXTRUSIVE
                : name.endsWith("_INTRUSIVE") ? RockCategory.IGNEOUS_INTRUSIVE : RockCategory.valueOf(name);
    }

    public RockDisplayCategory displayCategory() { return displayCategory; }
    /**
     * Only these two exist here; TFC's block types also include cobble, bricks, smooth and more.
     */
    public enum BlockType { RAW, HARDENED }
}
