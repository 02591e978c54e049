// Stand-in, not the game.
package net.minecraft.entity;

/**
 * Only two of the game's values are kept here.
 */
public enum EnumCreatureAttribute
{
    UNDEFINED,
    UNDEAD
}
