// Stand-in, not the game.
package net.minecraft.entity.ai;

public class EntityAIBase
{
    private int mutexBits;

    /**
     * Abstract in the game; here it returns false.
     */
    public boolean func_75250_a()
    {
        return false;
    }

    public boolean func_75253_b()
    {
        return this.func_75250_a();
    }

    public void func_75249_e()
    {
    }

    public void func_75251_c()
    {
    }

    public void func_75246_d()
    {
    }

    public void func_75248_a(final int mutexBitsIn)
    {
        this.mutexBits = mutexBitsIn;
    }

    public int func_75247_h()
    {
        return this.mutexBits;
    }
}
