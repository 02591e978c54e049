// Stand-in, not the game.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob
{
    public EntityZombie(final World worldIn)
    {
        super(worldIn);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }
}
