// Stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget
{
    public EntityAIHurtByTarget(final EntityCreature creatureIn, final boolean entityCallsForHelpIn, final Class<?>... excludedReinforcementTypes)
    {
        // Ignores the help flag and excluded types, so no allies are alerted, unlike the game.
        super(creatureIn);
    }

    @Override
    public boolean func_75250_a()
    {
        final EntityLivingBase attacker = this.field_75299_d.func_70643_av();
        return attacker != null && attacker.func_70089_S() && attacker != this.field_75299_d.func_70638_az();
    }

    @Override
    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
    }
}
