// Stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIBase
{
    /**
     * Never runs, unlike the game's wander goal.
     */
    public EntityAIWanderAvoidWater(final EntityCreature creature, final double speedIn)
    {
    }
}
