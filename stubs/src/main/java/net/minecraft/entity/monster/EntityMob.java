// Stand-in, not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature
{
    public EntityMob(final World worldIn)
    {
        super(worldIn);
    }
}
