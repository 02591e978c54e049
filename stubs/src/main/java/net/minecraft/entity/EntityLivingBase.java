// Stand-in, not the game.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

public abstract class EntityLivingBase extends Entity
{
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final List<PotionEffect> activePotionEffects = new ArrayList<>();
    private float health;
    private EntityLivingBase revengeTarget;
    public float field_70761_aq;
    protected int field_70708_bq;

    public EntityLivingBase(final World worldIn)
    {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a()
    {
    }

    protected void func_110147_ax()
    {
    }

    public IAttributeInstance func_110148_a(final IAttribute attribute)
    {
        return this.attributes.computeIfAbsent(attribute, key -> new IAttributeInstance(key.func_111110_b()));
    }

    public float func_110143_aJ()
    {
        return this.health;
    }

    public float func_110138_aP()
    {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70606_j(final float health)
    {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    public void func_70691_i(final float healAmount)
    {
        if (this.health > 0.0F)
        {
            this.func_70606_j(this.health + healAmount);
        }
    }

    @Override
    public boolean func_70089_S()
    {
        return super.func_70089_S() && this.health > 0.0F;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_70636_d();
    }

    public void func_70636_d()
    {
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70626_be();
        }

        // Motion is added straight to the position, with no collision, gravity or drag, unlike the
        // game.
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    }

    protected void func_70626_be()
    {
    }

    public boolean func_70097_a(final DamageSource source, final float amount)
    {
        if (this.func_180431_b(source) || this.health <= 0.0F)
        {
            return false;
        }

        if (source.func_76346_g() instanceof EntityLivingBase)
        {
            this.func_70604_c((EntityLivingBase) source.func_76346_g());
        }

        // No hurt cooldown, armour or effect reduction here, unlike the game; the full amount
        // comes off health.
        this.func_70606_j(this.health - amount);

        if (this.health > 0.0F)
        {
            this.func_184185_a(this.func_184601_bQ(source), 1.0F, 1.0F);
        }
        else
        {
            this.func_70645_a(source);
        }

        return true;
    }

    public void func_70645_a(final DamageSource cause)
    {
        this.func_70628_a(true, 0);
        this.func_184185_a(this.func_184615_bR(), 1.0F, 1.0F);
        // Marked dead at once, whereas the game keeps a dying entity for its death animation
        // first.
        this.func_70106_y();
    }

    protected SoundEvent func_184601_bQ(final DamageSource damageSourceIn)
    {
        return null;
    }

    protected SoundEvent func_184615_bR()
    {
        return null;
    }

    protected void func_70628_a(final boolean wasRecentlyHit, final int lootingModifier)
    {
    }

    public void func_70604_c(final EntityLivingBase livingBase)
    {
        this.revengeTarget = livingBase;
    }

    public EntityLivingBase func_70643_av()
    {
        return this.revengeTarget;
    }

    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public boolean func_190631_cK()
    {
        return true;
    }

    public void func_70690_d(final PotionEffect potioneffectIn)
    {
        // Every effect is kept, with none of the applicability check the game makes first.
        this.activePotionEffects.add(potioneffectIn);
    }

    public Collection<PotionEffect> func_70651_bq()
    {
        return this.activePotionEffects;
    }

    public void func_180430_e(final float distance, final float damageMultiplier)
    {
        final float damage = (float) Math.ceil((distance - 3.0F) * damageMultiplier);

        if (damage > 0.0F)
        {
            this.func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    public boolean func_70685_l(final Entity entityIn)
    {
        final double y = this.field_70163_u + this.func_70047_e();
        final double dx = entityIn.field_70165_t - this.field_70165_t;
        final double dy = entityIn.field_70163_u + entityIn.func_70047_e() - y;
        final double dz = entityIn.field_70161_v - this.field_70161_v;
        final double steps = 1 + (int) (4.0D * Math.sqrt(dx * dx + dy * dy + dz * dz));
        // Any non-air block at a sampled point blocks the view; the game ray-traces block shapes
        // instead.
        return IntStream.rangeClosed(0, (int) steps).allMatch(i -> this.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(this.field_70165_t + dx * i / steps), MathHelper.func_76128_c(y + dy * i / steps), MathHelper.func_76128_c(this.field_70161_v + dz * i / steps))).func_177230_c() == Blocks.field_150350_a);
    }
}
