// Stand-in, not the game.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/**
 * No equals or hashCode here, unlike the game, so compare func_177986_g values instead.
 */
public class BlockPos
{
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(final int x, final int y, final int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(final Entity source)
    {
        this(MathHelper.func_76128_c(source.field_70165_t), MathHelper.func_76128_c(source.field_70163_u), MathHelper.func_76128_c(source.field_70161_v));
    }

    public long func_177986_g()
    {
        return ((long) this.x & 0x3FFFFFFL) << 38 | ((long) this.y & 0xFFFL) << 26 | (long) this.z & 0x3FFFFFFL;
    }
}
