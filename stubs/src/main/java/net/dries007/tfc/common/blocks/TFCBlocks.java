// TFC stand-in: TFC's rock blocks, registered as tfc:rock/<type>/<rock>.
package net.dries007.tfc.common.blocks;

import java.util.*;
import net.dries007.tfc.common.blocks.rock.Rock;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.*;

public final class TFCBlocks {
    public static final Map<Rock, Map<Rock.BlockType, RegistryObject<Block>>> ROCK_BLOCKS = new EnumMap<>(Rock.class);

    static {
        for (Rock rock : Rock.VALUES) {
            for (Rock.BlockType type : Rock.BlockType.values()) {
                ResourceLocation id = new ResourceLocation("tfc", ("rock/" + type + "/" + rock).toLowerCase(Locale.ROOT));
                // Blocks go straight into the registry map when the class loads, not through TFC's
                // deferred registers.
                ForgeRegistries.BLOCKS.entries().put(id, new Block(BlockBehaviour.Properties.m_284310_()));
                ROCK_BLOCKS.computeIfAbsent(rock, key -> new EnumMap<>(Rock.BlockType.class)).put(type, RegistryObject.create(id, ForgeRegistries.BLOCKS));
            }
        }
    }
}
