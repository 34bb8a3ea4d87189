// Forge stand-in.
package net.minecraftforge.fluids;

import java.util.function.Consumer;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    /**
     * The properties are ignored here; Forge's fluid type keeps them for its getters.
     */
    public FluidType(Properties properties) {}
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {}

    public static final class Properties {
        public static Properties create() { return new Properties(); }
        public Properties temperature(int temperature) { return this; }
        public Properties viscosity(int viscosity) { return this; }
        public Properties density(int density) { return this; }
        public Properties lightLevel(int lightLevel) { return this; }
        public Properties canHydrate(boolean canHydrate) { return this; }
    }
}
