// TFC stand-in: a state property whose values are fluids, given as Fluids or Suppliers.
package net.dries007.tfc.common.fluids;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;

public class FluidProperty extends Property<FluidProperty.FluidKey> {
    private final List<FluidKey> keys;

    private FluidProperty(String name, List<FluidKey> keys) {
        super(name, keys.get(0));
        this.keys = keys;
    }

    @SuppressWarnings("unchecked")
    public static FluidProperty create(String name, Stream<Object> fluids) {
        List<FluidKey> keys = new ArrayList<>();
        fluids.forEach(fluid -> keys.add(new FluidKey(keys.size(), fluid instanceof Fluid f ? () -> f : (Supplier<? extends Fluid>) fluid)));
        return new FluidProperty(name, keys);
    }

    public FluidKey keyFor(Fluid fluid) {
        for (FluidKey key : keys) if (key.fluid.get() == fluid) return key;
        throw new IllegalArgumentException(String.valueOf(fluid));
    }

    public record FluidKey(int index, Supplier<? extends Fluid> fluid) implements Comparable<FluidKey> {
        public int compareTo(FluidKey other) { return Integer.compare(index, other.index); }
        public boolean is(FluidKey other) { return equals(other); }
    }
}
