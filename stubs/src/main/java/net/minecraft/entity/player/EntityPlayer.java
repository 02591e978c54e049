// Stand-in, not the game.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public boolean spectator;

    public EntityPlayer(final World worldIn)
    {
        super(worldIn);
    }

    /**
     * Reads a settable flag here, not the game mode.
     */
    public boolean func_175149_v()
    {
        return this.spectator;
    }
}
