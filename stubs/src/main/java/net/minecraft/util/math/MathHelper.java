// Stand-in, not the game.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper
{
    public static float func_76133_a(final double value)
    {
        return (float) Math.sqrt(value);
    }

    public static double func_181159_b(final double y, final double x)
    {
        return Math.atan2(y, x);
    }

    /**
     * sin and cos here are exact, where the game reads a lookup table.
     */
    public static float func_76126_a(final float value)
    {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(final float value)
    {
        return (float) Math.cos(value);
    }

    public static float func_76142_g(final float value)
    {
        return (float) Math.IEEEremainder(value, 360.0D);
    }

    public static int func_76128_c(final double value)
    {
        return (int) Math.floor(value);
    }

    public static double func_82716_a(final Random random, final double minimum, final double maximum)
    {
        return random.nextDouble() * (maximum - minimum) + minimum;
    }
}
