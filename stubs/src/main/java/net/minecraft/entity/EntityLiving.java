// Stand-in, not the game.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    private final PathNavigateGround navigator = new PathNavigateGround();
    private EntityLivingBase attackTarget;
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected int field_70728_aV;

    public EntityLiving(final World worldIn)
    {
        super(worldIn);
        this.func_184651_r();
    }

    protected void func_184651_r()
    {
    }

    public PathNavigateGround func_70661_as()
    {
        return this.navigator;
    }

    public EntityLivingBase func_70638_az()
    {
        return this.attackTarget;
    }

    public void func_70624_b(final EntityLivingBase entitylivingbaseIn)
    {
        this.attackTarget = entitylivingbaseIn;
    }

    @Override
    protected void func_70626_be()
    {
        ++this.field_70708_bq;
        this.func_70623_bb();
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.func_70619_bc();

        // A fixed 80-tick schedule, whereas the game's ambient sound is random.
        if (this.field_70173_aa % 80 == 0)
        {
            this.func_70642_aH();
        }
    }

    protected void func_70623_bb()
    {
        // Marks it dead past 600 updates, skipping the game's player-distance and chance checks.
        if (this.field_70708_bq > 600)
        {
            this.func_70106_y();
        }
    }

    protected void func_70619_bc()
    {
    }

    public void func_70642_aH()
    {
        this.func_184185_a(this.func_184639_G(), 1.0F, 1.0F);
    }

    protected SoundEvent func_184639_G()
    {
        return null;
    }
}
