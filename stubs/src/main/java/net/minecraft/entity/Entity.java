// Stand-in, not the game.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import java.util.Random;

public abstract class Entity
{
    private static int nextEntityID;
    /**
     * Ids start at 1 because ++ comes first, whereas the game's first id is 0.
     */
    private final int entityId = ++nextEntityID;
    private String customName = "";
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public World field_70170_p;
    public int field_70173_aa;
    public boolean field_70128_L;
    public boolean field_70134_J;
    protected Random field_70146_Z = new Random();
    protected boolean field_70178_ae;
    protected EntityDataManager field_70180_af = new EntityDataManager();

    public Entity(final World worldIn)
    {
        this.field_70170_p = worldIn;
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    /**
     * Only counts ticks, whereas the game's update also handles fire, water and more.
     */
    public void func_70071_h_()
    {
        ++this.field_70173_aa;
    }

    public int func_145782_y()
    {
        return this.entityId;
    }

    public boolean func_70089_S()
    {
        return !this.field_70128_L;
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    public float func_70047_e()
    {
        return this.field_70131_O * 0.85F;
    }

    public void func_70105_a(final float width, final float height)
    {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    public void func_70107_b(final double x, final double y, final double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public double func_70068_e(final Entity entityIn)
    {
        final double x = this.field_70165_t - entityIn.field_70165_t;
        final double y = this.field_70163_u - entityIn.field_70163_u;
        final double z = this.field_70161_v - entityIn.field_70161_v;
        return x * x + y * y + z * z;
    }

    public AxisAlignedBB func_174813_aQ()
    {
        final double half = this.field_70130_N / 2.0D;
        return new AxisAlignedBB(this.field_70165_t - half, this.field_70163_u, this.field_70161_v - half, this.field_70165_t + half, this.field_70163_u + this.field_70131_O, this.field_70161_v + half);
    }

    public ITextComponent func_145748_c_()
    {
        final String name = this.customName;
        final String key = "entity." + EntityList.func_75621_b(this) + ".name";
        return this.func_145818_k_() ? () -> name : () -> I18n.func_74838_a(key);
    }

    public boolean func_145818_k_()
    {
        return !this.customName.isEmpty();
    }

    public void func_96094_a(final String name)
    {
        this.customName = name;
    }

    public EntityItem func_145779_a(final Item itemIn, final int size)
    {
        final EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, itemIn, size);
        this.field_70170_p.func_72838_d(entityitem);
        return entityitem;
    }

    public void func_184185_a(final SoundEvent soundIn, final float volume, final float pitch)
    {
        // Volume and pitch are dropped here, unlike the game, which passes both on with the sound.
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, soundIn);
    }

    public boolean func_180431_b(final DamageSource source)
    {
        return false;
    }

    public void func_184178_b(final EntityPlayerMP player)
    {
    }

    public void func_184203_c(final EntityPlayerMP player)
    {
    }

    public NBTTagCompound func_189511_e(final NBTTagCompound compound)
    {
        compound.func_74778_a("CustomName", this.customName);
        this.func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(final NBTTagCompound compound)
    {
        this.customName = compound.func_74779_i("CustomName");
        this.func_70037_a(compound);
    }

    public void func_70014_b(final NBTTagCompound compound)
    {
    }

    public void func_70037_a(final NBTTagCompound compound)
    {
    }

    public void func_70110_aj()
    {
        this.field_70134_J = true;
    }

    public boolean func_184220_m(final Entity entityIn)
    {
        return entityIn.func_184228_n(this);
    }

    protected boolean func_184228_n(final Entity entityIn)
    {
        return true;
    }

    public boolean func_184222_aU()
    {
        return true;
    }

    /**
     * Always 0 here, whereas the game works the value out from the light at the entity's position.
     */
    public int func_70070_b()
    {
        return 0;
    }
}
