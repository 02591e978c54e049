// Stand-in, not the game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    public final Item item;
    public final int count;
    public boolean noDespawn;

    /**
     * Takes an item and a count, where the game takes an ItemStack.
     */
    public EntityItem(final World worldIn, final double x, final double y, final double z, final Item itemIn, final int countIn)
    {
        super(worldIn);
        this.func_70107_b(x, y, z);
        this.item = itemIn;
        this.count = countIn;
    }

    @Override
    protected void func_70088_a()
    {
    }

    public void func_174873_u()
    {
        this.noDespawn = true;
    }
}
