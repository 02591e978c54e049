// Stand-in, not the game.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    public boolean field_75102_a;
}
