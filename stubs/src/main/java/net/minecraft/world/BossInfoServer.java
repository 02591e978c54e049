// Stand-in, not the game.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class BossInfoServer extends BossInfo
{
    private final Set<EntityPlayerMP> players = new LinkedHashSet<>();

    public BossInfoServer(final ITextComponent nameIn, final Color colorIn, final Overlay overlayIn)
    {
        super(nameIn, colorIn, overlayIn);
    }

    /**
     * Only records the player; the game also sends them the bar.
     */
    public void func_186760_a(final EntityPlayerMP player)
    {
        this.players.add(player);
    }

    public void func_186761_b(final EntityPlayerMP player)
    {
        this.players.remove(player);
    }

    public Collection<EntityPlayerMP> func_186757_c()
    {
        return this.players;
    }
}
