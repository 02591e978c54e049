// Stand-in, not the game.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block
{
    private final IBlockState defaultState = () -> this;

    public IBlockState func_176223_P()
    {
        return this.defaultState;
    }

    public boolean isAir(final IBlockState state, final World world, final BlockPos pos)
    {
        return this == Blocks.field_150350_a;
    }

    public boolean canEntityDestroy(final IBlockState state, final World world, final BlockPos pos, final Entity entity)
    {
        // Always true; Forge refuses some blocks to withers and dragons.
        return true;
    }
}
