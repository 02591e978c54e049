// Stand-in, not the game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity
{
    public EntityArrow(final World worldIn)
    {
        super(worldIn);
    }

    /**
     * Registers no tracked data, unlike the game's arrow.
     */
    @Override
    protected void func_70088_a()
    {
    }
}
