// Stand-in, not the game.
package net.minecraft.util.math;

public class AxisAlignedBB
{
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    /**
     * Corners are stored as given; the game sorts them so each min field is below its max.
     */
    public AxisAlignedBB(final double x1, final double y1, final double z1, final double x2, final double y2, final double z2)
    {
        this.field_72340_a = x1;
        this.field_72338_b = y1;
        this.field_72339_c = z1;
        this.field_72336_d = x2;
        this.field_72337_e = y2;
        this.field_72334_f = z2;
    }

    public AxisAlignedBB func_72314_b(final double x, final double y, final double z)
    {
        return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public boolean func_72326_a(final AxisAlignedBB other)
    {
        return this.field_72340_a < other.field_72336_d && this.field_72336_d > other.field_72340_a && this.field_72338_b < other.field_72337_e && this.field_72337_e > other.field_72338_b && this.field_72339_c < other.field_72334_f && this.field_72334_f > other.field_72339_c;
    }
}
