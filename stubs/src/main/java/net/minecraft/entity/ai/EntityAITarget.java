// Stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public abstract class EntityAITarget extends EntityAIBase
{
    protected final EntityCreature field_75299_d;

    public EntityAITarget(final EntityCreature creature)
    {
        this.field_75299_d = creature;
        this.func_75248_a(1);
    }

    /**
     * Checks only that the target lives; the game also drops distant or unseen targets.
     */
    @Override
    public boolean func_75253_b()
    {
        final EntityLivingBase target = this.field_75299_d.func_70638_az();
        return target != null && target.func_70089_S();
    }
}
