// Stand-in, not the game.
package net.minecraft.item;

public class Item
{
}
