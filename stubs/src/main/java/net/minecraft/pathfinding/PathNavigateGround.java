// Stand-in, not the game.
package net.minecraft.pathfinding;

public class PathNavigateGround
{
    /**
     * Ignores canSwim; the game stores it.
     */
    public void func_179693_d(final boolean canSwim)
    {
    }
}
