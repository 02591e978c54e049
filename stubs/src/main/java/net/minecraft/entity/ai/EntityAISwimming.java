// Stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase
{
    /**
     * Never runs here; the game's goal keeps the entity afloat.
     */
    public EntityAISwimming(final EntityLiving entityIn)
    {
    }
}
