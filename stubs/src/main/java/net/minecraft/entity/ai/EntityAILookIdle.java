// Stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
    /**
     * Never runs here, unlike the game's idle-look goal.
     */
    public EntityAILookIdle(final EntityLiving entitylivingIn)
    {
    }
}
