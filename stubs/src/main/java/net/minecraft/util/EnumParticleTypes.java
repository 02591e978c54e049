// Stand-in, not the game.
package net.minecraft.util;

public enum EnumParticleTypes
{
    SMOKE_NORMAL,
    SPELL_MOB
}
