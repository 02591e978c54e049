// Stand-in, not the game.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    public EntityPlayerMP(final World worldIn)
    {
        super(worldIn);
    }
}
