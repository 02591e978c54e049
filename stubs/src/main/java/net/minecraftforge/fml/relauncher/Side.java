// Stand-in, not the game.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT
}
