// Stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase
{
    /**
     * Never runs; the game's goal turns the entity to look.
     */
    public EntityAIWatchClosest(final EntityLiving entityIn, final Class<? extends Entity> watchTargetClass, final float maxDistance)
    {
    }
}
