// Stand-in, not the game.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

import java.util.Comparator;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget
{
    private final Class<T> targetClass;
    private final Predicate<? super T> targetEntitySelector;
    private T targetEntity;

    /**
     * chance, checkSight and onlyNearby are ignored, so the search runs every tick without the
     * game's random skip or sight checks.
     */
    public EntityAINearestAttackableTarget(final EntityCreature creature, final Class<T> classTarget, final int chance, final boolean checkSight, final boolean onlyNearby, final Predicate<? super T> targetSelector)
    {
        super(creature);
        this.targetClass = classTarget;
        this.targetEntitySelector = targetSelector;
    }

    @Override
    public boolean func_75250_a()
    {
        final double range = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        this.targetEntity = this.field_75299_d.field_70170_p.func_175647_a(this.targetClass, this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range), this.targetEntitySelector).stream().filter(candidate -> candidate != this.field_75299_d && candidate.func_70089_S()).min(Comparator.comparingDouble(this.field_75299_d::func_70068_e)).orElse(null);
        return this.targetEntity != null;
    }

    @Override
    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.targetEntity);
    }
}
