// Stand-in, not the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

/**
 * Sources carry only their two entities here; the game's also hold a type name and flags such as
 * projectile or unblockable.
 */
public class DamageSource
{
    public static final DamageSource field_76369_e = new DamageSource(null, null);
    public static final DamageSource field_76380_i = new DamageSource(null, null);
    public static final DamageSource field_76379_h = new DamageSource(null, null);
    private final Entity immediateSource;
    private final Entity trueSource;

    private DamageSource(final Entity immediateSourceIn, final Entity trueSourceIn)
    {
        this.immediateSource = immediateSourceIn;
        this.trueSource = trueSourceIn;
    }

    public static DamageSource func_76358_a(final EntityLivingBase mob)
    {
        return new DamageSource(mob, mob);
    }

    public static DamageSource func_76365_a(final EntityPlayer player)
    {
        return new DamageSource(player, player);
    }

    public static DamageSource func_76353_a(final EntityArrow arrow, final Entity indirectEntityIn)
    {
        return new DamageSource(arrow, indirectEntityIn);
    }

    public Entity func_76364_f()
    {
        return this.immediateSource;
    }

    public Entity func_76346_g()
    {
        return this.trueSource;
    }
}
