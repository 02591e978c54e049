// Stand-in, not the game.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityPig extends EntityCreature
{
    public EntityPig(final World worldIn)
    {
        super(worldIn);
    }
}
