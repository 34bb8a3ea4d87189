// Forge stand-in: fluid types' interactions with what is beside them.
package net.minecraftforge.fluids;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public final class FluidInteractionRegistry {
    private static final Map<FluidType, List<InteractionInformation>> INTERACTIONS = new HashMap<>();
    public static synchronized void addInteraction(FluidType source, InteractionInformation interaction) { INTERACTIONS.computeIfAbsent(source, type -> new ArrayList<>()).add(interaction); }

    /** Runs the first interaction whose predicate holds for a side or the top of the fluid at pos. */
    public static boolean canInteract(Level level, BlockPos pos) {
        FluidState state = level.m_6425_(pos);
        for (Direction direction : Direction.values()) {
            if (direction == Direction.DOWN) continue;
            for (InteractionInformation interaction : INTERACTIONS.getOrDefault(state.getFluidType(), List.of())) {
                if (interaction.predicate().test(level, pos, pos.m_121945_(direction), state)) {
                    interaction.interaction().interact(level, pos, pos.m_121945_(direction), state);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forge's record also has convenience constructors that take a fluid type or block state,
     * which this stub lacks.
     */
    public record InteractionInformation(HasFluidInteraction predicate, FluidInteraction interaction) {}

    public interface HasFluidInteraction { boolean test(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState); }
    public interface FluidInteraction { void interact(Level level, BlockPos currentPos, BlockPos relativePos, FluidState currentState); }
}
