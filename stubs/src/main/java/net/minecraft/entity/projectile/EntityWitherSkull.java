// Stand-in, not the game.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWitherSkull extends Entity
{
    public final double field_70232_b;
    public final double field_70230_d;
    private boolean invulnerable;

    /**
     * accelY and the shooter are dropped, and the skull never flies.
     */
    public EntityWitherSkull(final World worldIn, final EntityLivingBase shooter, final double accelX, final double accelY, final double accelZ)
    {
        super(worldIn);
        this.field_70232_b = accelX;
        this.field_70230_d = accelZ;
    }

    @Override
    protected void func_70088_a()
    {
    }

    public boolean func_82342_d()
    {
        return this.invulnerable;
    }

    public void func_82343_e(final boolean invulnerable)
    {
        this.invulnerable = invulnerable;
    }
}
