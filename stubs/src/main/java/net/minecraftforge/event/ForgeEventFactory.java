// Stand-in, not the game.
package net.minecraftforge.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeEventFactory
{
    public static boolean getMobGriefingEvent(final World world, final Entity entity)
    {
        return world.func_82736_K().func_82766_b("mobGriefing");
    }

    /**
     * Always true; the game fires an event that listeners can cancel.
     */
    public static boolean onEntityDestroyBlock(final EntityLivingBase entity, final BlockPos pos, final IBlockState state)
    {
        return true;
    }
}
