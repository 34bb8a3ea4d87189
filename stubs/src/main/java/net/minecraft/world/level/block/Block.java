// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Block extends BlockBehaviour {
    private BlockState defaultState;
    public Block(BlockBehaviour.Properties properties) { super(properties); }

    public final BlockState m_49966_() {
        // Built on first call here; Minecraft builds the default state in the constructor.
        if (defaultState == null) {
            StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
            m_7926_(builder);
            defaultState = new BlockState(this, builder.values);
        }
        return defaultState;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
}
