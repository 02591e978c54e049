// Stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIAttackRanged extends EntityAIBase
{
    private final EntityLiving entityHost;
    private final int attackInterval;
    private final float maxAttackDistance;
    private int rangedAttackTime;

    public EntityAIAttackRanged(final IRangedAttackMob attacker, final double movespeed, final int maxAttackTime, final float maxAttackDistanceIn)
    {
        this.entityHost = (EntityLiving) attacker;
        this.attackInterval = maxAttackTime;
        this.maxAttackDistance = maxAttackDistanceIn;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a()
    {
        final EntityLivingBase target = this.entityHost.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75246_d()
    {
        final EntityLivingBase target = this.entityHost.func_70638_az();
        final float distance = (float) Math.sqrt(this.entityHost.func_70068_e(target));

        // Fires every attackInterval ticks while in range and in sight; unlike the game, movespeed
        // is ignored and the host never moves toward its target.
        if (++this.rangedAttackTime % this.attackInterval == 0 && distance <= this.maxAttackDistance && this.entityHost.func_70685_l(target))
        {
            ((IRangedAttackMob) this.entityHost).func_82196_d(target, distance / this.maxAttackDistance);
        }
    }
}
