/*
 * A flying, three-headed ranged boss mob. Three synced integer parameters carry each head's target
 * entity id, and a fourth carries an invulnerability countdown. func_70619_bc advances the
 * countdown, picks targets for the two side heads, fires skulls and breaks blocks after being hit.
 * func_70636_d reads the same synced ids to steer the body toward the main head's target, turn the
 * side heads and spawn particles. While the countdown is above zero, AIDoNothing holds the other
 * AI tasks, most damage is refused and health regenerates; when it runs out, an explosion goes
 * off. A BossInfoServer bar follows the entity's display name and health fraction.
 */
package mod.acgaming.spackenmobs.entities;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityJensWither extends EntityMob implements IRangedAttackMob
{
    /**
     * Head ids are synced integers where zero means no target; every reader checks for a value
     * above zero before looking the id up. Index 0 is the main head, copied from func_70638_az
     * each tick; indices 1 and 2 are the side heads, chosen in func_70619_bc.
     */
    private static final DataParameter<Integer> FIRST_HEAD_TARGET = EntityDataManager.func_187226_a(EntityJensWither.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> SECOND_HEAD_TARGET = EntityDataManager.func_187226_a(EntityJensWither.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> THIRD_HEAD_TARGET = EntityDataManager.func_187226_a(EntityJensWither.class, DataSerializers.field_187192_b);
    /**
     * getWatchedTargetId and updateWatchedTargetId index this array directly, so only head numbers
     * 0 to 2 are valid; any other value throws ArrayIndexOutOfBoundsException.
     */
    private static final DataParameter<Integer>[] HEAD_TARGETS = new DataParameter[] {FIRST_HEAD_TARGET, SECOND_HEAD_TARGET, THIRD_HEAD_TARGET};
    /**
     * Countdown in ticks: ignite sets it to 220, func_70619_bc lowers it by one per call, and it
     * is saved under the "Invul" key.
     */
    private static final DataParameter<Integer> INVULNERABILITY_TIME = EntityDataManager.func_187226_a(EntityJensWither.class, DataSerializers.field_187192_b);
    /**
     * Shared by the nearest-target AI task and the side heads' own search, so both skip undead and
     * entities that fail func_190631_cK.
     */
    private static final Predicate<Entity> NOT_UNDEAD = entity -> isLivingNotUndead(entity);
    /**
     * The rotation arrays hold only the two side heads, stored at head number minus one; the main
     * head has no entry here.
     */
    private final float[] xRotationHeads = new float[2];
    private final float[] yRotationHeads = new float[2];
    /**
     * Filled with the current rotations before each update in func_70636_d, so they keep the
     * values from the previous call.
     */
    private final float[] xRotOHeads = new float[2];
    private final float[] yRotOHeads = new float[2];
    /**
     * nextHeadUpdate holds the tick count at which each side head may act again. idleHeadUpdates
     * counts that head's checks since its last shot, and each accepted hit adds 3 to it.
     */
    private final int[] nextHeadUpdate = new int[2];
    private final int[] idleHeadUpdates = new int[2];
    /**
     * The bar is created with the entity's display name at construction; func_96094_a and
     * func_70037_a refresh the title later.
     */
    private final BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS).func_186741_a(true);
    /**
     * Zero means idle. A hit that gets past the damage checks sets it to 20, and func_70619_bc
     * breaks nearby blocks on the tick it counts down to zero.
     */
    private int blockBreakCounter;

    public EntityJensWither(World worldIn)
    {
        super(worldIn);
        // Starts at the full value of func_110138_aP; ignite later lowers this to a third.
        this.func_70606_j(this.func_110138_aP());
        this.func_70105_a(0.9F, 3.5F);
        this.field_70178_ae = true;
        ((PathNavigateGround) this.func_70661_as()).func_179693_d(true);
        this.field_70728_aV = 50;
    }

    @Override
    public void func_70636_d()
    {
        // Damps field_70181_x by 60% on every call, including on the client, before any steering
        // adds to it.
        this.field_70181_x *= 0.6000000238418579D;

        // Steering runs only where field_72995_K is false and the main head has a target id.
        if (!this.field_70170_p.field_72995_K && this.getWatchedTargetId(0) > 0)
        {
            final Entity entity = this.field_70170_p.func_73045_a(this.getWatchedTargetId(0));
            if (entity != null)
            {
                // Climbs while below the target, or, when not armored, while less than 5 above it.
                // For example, unarmored at 68 with the target at 64, 68 < 69 so it rises;
                // armored, it would stop rising once above 64.
                if (this.field_70163_u < entity.field_70163_u || !this.isArmored() && this.field_70163_u < entity.field_70163_u + 5.0D)
                {
                    // A falling value is zeroed before easing, so climbing starts from rest. From
                    // 0, one step gives 0 + (0.5 − 0) × 0.6 = 0.3.
                    if (this.field_70181_x < 0.0D)
                    {
                        this.field_70181_x = 0.0D;
                    }

                    this.field_70181_x += (0.5D - this.field_70181_x) * 0.6000000238418579D;
                }

                final double dx = entity.field_70165_t - this.field_70165_t;
                final double dz = entity.field_70161_v - this.field_70161_v;
                final double distanceSq = dx * dx + dz * dz;

                // Horizontal pull only beyond 3 blocks, since 9 is 3 squared. Inside that radius
                // the body is left to drift.
                if (distanceSq > 9.0D)
                {
                    final double distance = MathHelper.func_76133_a(distanceSq);
                    // Eases each axis 60% toward a speed of 0.5 along the unit direction. With dx
                    // = 4 and dz = 3 the distance is 5, so field_70159_w moves toward 0.4.
                    this.field_70159_w += (dx / distance * 0.5D - this.field_70159_w) * 0.6000000238418579D;
                    this.field_70179_y += (dz / distance * 0.5D - this.field_70179_y) * 0.6000000238418579D;
                }
            }
        }

        // Faces the direction of travel only when the squared horizontal speed exceeds 0.05, so
        // near-still drift does not spin the body.
        if (this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.05000000074505806D)
        {
            this.field_70177_z = (float) MathHelper.func_181159_b(this.field_70179_y, this.field_70159_w) * (180F / (float) Math.PI) - 90.0F;
        }

        super.func_70636_d();

        // The previous rotations must be copied before the loop below overwrites the current ones.
        for (int i = 0; i < 2; ++i)
        {
            this.yRotOHeads[i] = this.yRotationHeads[i];
            this.xRotOHeads[i] = this.xRotationHeads[i];
        }

        for (int j = 0; j < 2; ++j)
        {
            // Loop index j maps to head number j + 1 for the synced id and the head position, and
            // to index j in the rotation arrays.
            final int targetId = this.getWatchedTargetId(j + 1);
            Entity target = null;
            if (targetId > 0)
            {
                target = this.field_70170_p.func_73045_a(targetId);
            }

            if (target != null)
            {
                final double dx = target.field_70165_t - this.getHeadX(j + 1);
                final double dy = target.field_70163_u + target.func_70047_e() - this.getHeadY(j + 1);
                final double dz = target.field_70161_v - this.getHeadZ(j + 1);
                final double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
                final float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
                final float pitch = (float) (-(MathHelper.func_181159_b(dy, horizontalDistance) * (180D / Math.PI)));
                // Pitch may turn up to 40 degrees per call and yaw only 10, so a head tracks
                // height changes faster than sideways motion.
                this.xRotationHeads[j] = this.rotlerp(this.xRotationHeads[j], pitch, 40.0F);
                this.yRotationHeads[j] = this.rotlerp(this.yRotationHeads[j], yaw, 10.0F);
            }
            else
            {
                // With no target, only yaw drifts back toward field_70761_aq; pitch keeps its last
                // value.
                this.yRotationHeads[j] = this.rotlerp(this.yRotationHeads[j], this.field_70761_aq, 10.0F);
            }
        }

        final boolean armored = this.isArmored();

        // Smoke is spawned at all three heads, including the main head, which has no rotation
        // entry.
        for (int k = 0; k < 3; ++k)
        {
            final double headX = this.getHeadX(k);
            final double headY = this.getHeadY(k);
            final double headZ = this.getHeadZ(k);
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, headX + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, 0.0D, 0.0D, 0.0D);

            // When armored, each head adds an extra particle on about one call in four.
            if (armored && this.field_70170_p.field_73012_v.nextInt(4) == 0)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, headX + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, 0.699999988079071D, 0.699999988079071D, 0.5D);
            }
        }

        if (this.getInvulTime() > 0)
        {
            for (int i1 = 0; i1 < 3; ++i1)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + this.field_70146_Z.nextFloat() * 3.3F, this.field_70161_v + this.field_70146_Z.nextGaussian(), 0.699999988079071D, 0.699999988079071D, 0.8999999761581421D);
            }
        }
    }

    @Override
    public boolean func_70097_a(final DamageSource source, final float amount)
    {
        // The order of checks matters: refusals are tested before the block-break timer and idle
        // counters are touched, so a refused hit changes neither.
        if (this.func_180431_b(source))
        {
            return false;
        }

        // Damage from field_76369_e, or damage whose func_76346_g is another EntityJensWither, is
        // always refused.
        if (source != DamageSource.field_76369_e && !(source.func_76346_g() instanceof EntityJensWither))
        {
            // During the countdown only field_76380_i can get through.
            if (this.getInvulTime() > 0 && source != DamageSource.field_76380_i)
            {
                return false;
            }

            // Once armored, a hit whose func_76364_f is an EntityArrow is refused.
            if (this.isArmored())
            {
                final Entity entity = source.func_76364_f();

                if (entity instanceof EntityArrow)
                {
                    return false;
                }
            }

            final Entity attacker = source.func_76346_g();

            // A non-player living attacker with the same creature attribute is refused; because
            // func_70668_bt returns UNDEAD, this covers undead attackers.
            if (!(attacker instanceof EntityPlayer) && attacker instanceof EntityLivingBase && ((EntityLivingBase) attacker).func_70668_bt() == this.func_70668_bt())
            {
                return false;
            }

            // The timer is only started if it is not already running, so a stream of hits does not
            // keep pushing the block break back.
            if (this.blockBreakCounter <= 0)
            {
                this.blockBreakCounter = 20;
            }

            // Adding 3 pushes the side heads toward the idle threshold of 15 in func_70619_bc, so
            // random skulls come sooner after hits.
            for (int i = 0; i < this.idleHeadUpdates.length; ++i)
            {
                this.idleHeadUpdates[i] += 3;
            }

            return super.func_70097_a(source, amount);
        }
        else
        {
            return false;
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(final DamageSource damageSourceIn)
    {
        return SoundEvents.field_187851_gB;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187849_gA;
    }

    @Override
    protected void func_110147_ax()
    {
        // Values are set after super so they replace the inherited defaults; the 300 set here is
        // the full health that isArmored halves.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
    }

    public void ignite()
    {
        // Starts a 220-tick countdown at a third of max health. With max 300 it begins at 100, and
        // the +10 heal every 10 ticks in func_70619_bc adds up to about 22 × 10 by the time the
        // countdown ends.
        this.setInvulTime(220);
        this.func_70606_j(this.func_110138_aP() / 3.0F);
    }

    @Override
    public void func_82196_d(final EntityLivingBase target, final float distanceFactor)
    {
        // Every AI ranged attack fires from the main head, index 0, at the target; distanceFactor
        // is not used.
        this.launchWitherSkullToEntity(0, target);
    }

    @Override
    public void func_184724_a(final boolean swingingArms)
    {
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_70070_b()
    {
        return 15728880;
    }

    @Override
    protected boolean func_184228_n(final Entity entityIn)
    {
        return false;
    }

    @Override
    public void func_70110_aj()
    {
    }

    @Override
    public boolean func_184222_aU()
    {
        return false;
    }

    @Override
    public void func_96094_a(final String name)
    {
        super.func_96094_a(name);
        // Keeps the bar title equal to the new display name.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    @Override
    public void func_184178_b(final EntityPlayerMP player)
    {
        super.func_184178_b(player);
        // The bar shows only to players passed here and is removed again in func_184203_c.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(final EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    public void func_70690_d(final PotionEffect potioneffectIn)
    {
    }

    @Override
    public void func_180430_e(final float distance, final float damageMultiplier)
    {
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

    @SideOnly(Side.CLIENT)
    public float getHeadYRotation(final int head)
    {
        // head is an index into the two-entry side-head arrays (0 or 1), not the 0 to 2 head
        // numbers used by getHeadX.
        return this.yRotationHeads[head];
    }

    @SideOnly(Side.CLIENT)
    public float getHeadXRotation(final int head)
    {
        return this.xRotationHeads[head];
    }

    public int getInvulTime()
    {
        // Read from synced data, so client particles and AIDoNothing see the same countdown as the
        // server.
        return this.field_70180_af.func_187225_a(INVULNERABILITY_TIME);
    }

    public void setInvulTime(final int time)
    {
        this.field_70180_af.func_187227_b(INVULNERABILITY_TIME, time);
    }

    public int getWatchedTargetId(final int head)
    {
        return this.field_70180_af.func_187225_a(HEAD_TARGETS[head]);
    }

    public void updateWatchedTargetId(final int head, final int newId)
    {
        this.field_70180_af.func_187227_b(HEAD_TARGETS[head], newId);
    }

    public boolean isArmored()
    {
        // True at or below half of max health, e.g. at 150 or less of 300; this changes flight
        // height, arrow damage and particles.
        return this.func_110143_aJ() <= this.func_110138_aP() / 2.0F;
    }

    @Override
    protected void func_184651_r()
    {
        // Lower numbers run first. AIDoNothing at priority 0 takes precedence over the movement
        // and attack tasks while the countdown runs.
        this.field_70714_bg.func_75776_a(0, new EntityJensWither.AIDoNothing());
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 40, 20.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Retaliation has priority over the nearest-target search, and that search is filtered by
        // NOT_UNDEAD.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityLiving.class, 0, false, false, NOT_UNDEAD));
    }

    @Override
    protected void func_70088_a()
    {
        // All four parameters must be registered here with 0 before any get or set; the zero ids
        // mean no head has a target at spawn.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FIRST_HEAD_TARGET, 0);
        this.field_70180_af.func_187214_a(SECOND_HEAD_TARGET, 0);
        this.field_70180_af.func_187214_a(THIRD_HEAD_TARGET, 0);
        this.field_70180_af.func_187214_a(INVULNERABILITY_TIME, 0);
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187925_gy;
    }

    @Override
    protected void func_70628_a(final boolean wasRecentlyHit, final int lootingModifier)
    {
        // Drops one Items.field_151156_bN whatever the values of wasRecentlyHit and
        // lootingModifier.
        final EntityItem entityitem = this.func_145779_a(Items.field_151156_bN, 1);

        if (entityitem != null)
        {
            entityitem.func_174873_u();
        }
    }

    @Override
    public void func_70014_b(final NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74768_a("Invul", this.getInvulTime());
    }

    @Override
    public void func_70037_a(final NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // A compound without "Invul" yields 0, so such an entity loads with no countdown.
        this.setInvulTime(compound.func_74762_e("Invul"));

        // The bar was built before the saved name was read, so its title is updated here.
        if (this.func_145818_k_())
        {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
    }

    @Override
    protected void func_70623_bb()
    {
        this.field_70708_bq = 0;
    }

    @Override
    protected void func_70619_bc()
    {
        // While the countdown runs, super.func_70619_bc and all targeting, block breaking and bar
        // updates are skipped.
        if (this.getInvulTime() > 0)
        {
            final int invulTime = this.getInvulTime() - 1;

            // Fires on the tick the countdown reaches zero: an explosion of strength 7 at eye
            // height whose block damage depends on the Forge mob-griefing event, then world event
            // 1023.
            if (invulTime <= 0)
            {
                this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v, 7.0F, false, ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this));
                this.field_70170_p.func_175669_a(1023, new BlockPos(this), 0);
            }

            this.setInvulTime(invulTime);

            // Heals 10 on every tenth tick while counting down.
            if (this.field_70173_aa % 10 == 0)
            {
                this.func_70691_i(10.0F);
            }
        }
        else
        {
            super.func_70619_bc();

            // continue headLoop moves straight on to the next side head once one has been given a
            // target.
            headLoop:

            for (int head = 1; head < 3; ++head)
            {
                if (this.field_70173_aa >= this.nextHeadUpdate[head - 1])
                {
                    // The next check comes 10 to 19 ticks later; a shot at a target replaces this
                    // with a longer delay.
                    this.nextHeadUpdate[head - 1] = this.field_70173_aa + 10 + this.field_70146_Z.nextInt(10);

                    // Random skulls are fired only on NORMAL or HARD difficulty.
                    if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL || this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
                    {
                        // The old value is tested after the increment, so a shot happens once the
                        // count read is above 15, that is, on the 17th check after a reset if no
                        // hits add to it.
                        final int idleUpdates = this.idleHeadUpdates[head - 1];
                        this.idleHeadUpdates[head - 1] = this.idleHeadUpdates[head - 1] + 1;

                        if (idleUpdates > 15)
                        {
                            // Picks a random point within 10 blocks on x and z and 5 on y, and
                            // fires an invulnerable skull at it from head number head + 1.
                            final double x = MathHelper.func_82716_a(this.field_70146_Z, this.field_70165_t - 10.0D, this.field_70165_t + 10.0D);
                            final double y = MathHelper.func_82716_a(this.field_70146_Z, this.field_70163_u - 5.0D, this.field_70163_u + 5.0D);
                            final double z = MathHelper.func_82716_a(this.field_70146_Z, this.field_70161_v - 10.0D, this.field_70161_v + 10.0D);
                            this.launchWitherSkullToCoords(head + 1, x, y, z, true);
                            this.idleHeadUpdates[head - 1] = 0;
                        }
                    }

                    final int targetId = this.getWatchedTargetId(head);

                    if (targetId > 0)
                    {
                        final Entity entity = this.field_70170_p.func_73045_a(targetId);

                        // A target is kept only while alive, within 30 blocks (900 is 30 squared)
                        // and visible to this entity; otherwise its id is cleared.
                        if (entity != null && entity.func_70089_S() && this.func_70068_e(entity) <= 900.0D && this.func_70685_l(entity))
                        {
                            // Players with field_75102_a set are dropped rather than shot.
                            if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75102_a)
                            {
                                this.updateWatchedTargetId(head, 0);
                            }
                            else
                            {
                                this.launchWitherSkullToEntity(head + 1, (EntityLivingBase) entity);
                                // After a shot this head waits 40 to 59 ticks, and its idle count
                                // restarts.
                                this.nextHeadUpdate[head - 1] = this.field_70173_aa + 40 + this.field_70146_Z.nextInt(20);
                                this.idleHeadUpdates[head - 1] = 0;
                            }
                        }
                        else
                        {
                            this.updateWatchedTargetId(head, 0);
                        }
                    }
                    else
                    {
                        // Searches the box grown 20 blocks on x and z and 8 on y, keeping only
                        // living entities that pass NOT_UNDEAD and EntitySelectors.field_180132_d.
                        final List<EntityLivingBase> list = this.field_70170_p.func_175647_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(20.0D, 8.0D, 20.0D), Predicates.and(NOT_UNDEAD, EntitySelectors.field_180132_d));

                        // At most 10 random picks; each rejected pick is removed from the list so
                        // it is not drawn again.
                        for (int j2 = 0; j2 < 10 && !list.isEmpty(); ++j2)
                        {
                            final EntityLivingBase entitylivingbase = list.get(this.field_70146_Z.nextInt(list.size()));

                            if (entitylivingbase != this && entitylivingbase.func_70089_S() && this.func_70685_l(entitylivingbase))
                            {
                                // A visible player with field_75102_a set is not assigned, but the
                                // loop still jumps to the next head, so this head stays without a
                                // target until its next check.
                                if (entitylivingbase instanceof EntityPlayer)
                                {
                                    if (!((EntityPlayer) entitylivingbase).field_71075_bZ.field_75102_a)
                                    {
                                        this.updateWatchedTargetId(head, entitylivingbase.func_145782_y());
                                    }
                                }
                                else
                                {
                                    this.updateWatchedTargetId(head, entitylivingbase.func_145782_y());
                                }

                                continue headLoop;
                            }

                            list.remove(entitylivingbase);
                        }
                    }
                }
            }

            if (this.func_70638_az() != null)
            {
                // The main head id follows func_70638_az and is cleared to 0 when there is none.
                this.updateWatchedTargetId(0, this.func_70638_az().func_145782_y());
            }
            else
            {
                this.updateWatchedTargetId(0, 0);
            }

            // The short-circuit means the countdown only decrements while positive, and it reaches
            // zero even when the griefing event says no; in that case nothing breaks and the
            // counter stays idle.
            if (this.blockBreakCounter > 0 && --this.blockBreakCounter == 0 && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this))
            {
                final int y = MathHelper.func_76128_c(this.field_70163_u);
                final int x = MathHelper.func_76128_c(this.field_70165_t);
                final int z = MathHelper.func_76128_c(this.field_70161_v);
                boolean brokeBlock = false;

                // Covers a 3 by 3 column from the floored position up to 3 blocks above, 36
                // positions in all.
                for (int dx = -1; dx <= 1; ++dx)
                {
                    for (int dz = -1; dz <= 1; ++dz)
                    {
                        for (int dy = 0; dy <= 3; ++dy)
                        {
                            final BlockPos blockpos = new BlockPos(x + dx, y + dy, z + dz);
                            final IBlockState blockState = this.field_70170_p.func_180495_p(blockpos);
                            final Block block = blockState.func_177230_c();

                            if (!block.isAir(blockState, this.field_70170_p, blockpos) && canDestroyBlock(block) && block.canEntityDestroy(blockState, this.field_70170_p, blockpos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockState))
                            {
                                // The || keeps brokeBlock true once any block has broken. The
                                // break call still runs for every block.
                                brokeBlock = this.field_70170_p.func_175655_b(blockpos, true) || brokeBlock;
                            }
                        }
                    }
                }

                // World event 1022 is played once, and only if at least one break call returned
                // true.
                if (brokeBlock)
                {
                    this.field_70170_p.func_180498_a(null, 1022, new BlockPos(this), 0);
                }
            }

            // Outside the countdown, heals 1 every 20 ticks.
            if (this.field_70173_aa % 20 == 0)
            {
                this.func_70691_i(1.0F);
            }

            // Bar progress is the health fraction, e.g. 150 / 300 gives 0.5.
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    public static boolean canDestroyBlock(final Block blockIn)
    {
        // Returns false for the eleven listed Blocks constants and true for any other block.
        return blockIn != Blocks.field_150357_h && blockIn != Blocks.field_150384_bq && blockIn != Blocks.field_150378_br && blockIn != Blocks.field_150483_bI && blockIn != Blocks.field_185776_dc && blockIn != Blocks.field_185777_dd && blockIn != Blocks.field_180401_cv && blockIn != Blocks.field_185779_df && blockIn != Blocks.field_189881_dj && blockIn != Blocks.field_180384_M && blockIn != Blocks.field_185775_db;
    }

    private double getHeadX(final int head)
    {
        // Head numbers 0 or below sit on the body's axis. For heads 1 and 2, the angle adds 180
        // degrees per head past the first, and 0.017453292 converts degrees to radians. With
        // field_70761_aq at 0, head 1 sits at x + 1.3 and head 2 at x − 1.3.
        if (head <= 0)
        {
            return this.field_70165_t;
        }
        else
        {
            final float angle = (this.field_70761_aq + 180 * (head - 1)) * 0.017453292F;
            return this.field_70165_t + MathHelper.func_76134_b(angle) * 1.3D;
        }
    }

    private double getHeadY(final int head)
    {
        // The main head is 3.0 above field_70163_u; the side heads are lower, at 2.2.
        return head <= 0 ? this.field_70163_u + 3.0D : this.field_70163_u + 2.2D;
    }

    private double getHeadZ(final int head)
    {
        if (head <= 0)
        {
            return this.field_70161_v;
        }
        else
        {
            // Uses the same angle as getHeadX, so heads 1 and 2 sit on opposite sides 1.3 blocks
            // from the center.
            final float angle = (this.field_70761_aq + 180 * (head - 1)) * 0.017453292F;
            return this.field_70161_v + MathHelper.func_76126_a(angle) * 1.3D;
        }
    }

    private float rotlerp(final float current, final float target, final float maxStep)
    {
        // The difference returned by func_76142_g is clamped to ±maxStep. For example, a
        // difference of 40 with maxStep 10 moves a current value of 10 to 20.
        float delta = MathHelper.func_76142_g(target - current);

        if (delta > maxStep)
        {
            delta = maxStep;
        }

        if (delta < -maxStep)
        {
            delta = -maxStep;
        }

        return current + delta;
    }

    private void launchWitherSkullToEntity(final int headIndex, final EntityLivingBase target)
    {
        // Aims at half the target's eye height above its base. Only head 0 can fire an
        // invulnerable skull, and only when nextFloat is below 0.001, about one shot in a
        // thousand.
        this.launchWitherSkullToCoords(headIndex, target.field_70165_t, target.field_70163_u + target.func_70047_e() * 0.5D, target.field_70161_v, headIndex == 0 && this.field_70146_Z.nextFloat() < 0.001F);
    }

    private void launchWitherSkullToCoords(final int headIndex, final double x, final double y, final double z, final boolean invulnerable)
    {
        // World event 1024 plays once for every skull fired.
        this.field_70170_p.func_180498_a(null, 1024, new BlockPos(this), 0);
        final double headX = this.getHeadX(headIndex);
        final double headY = this.getHeadY(headIndex);
        final double headZ = this.getHeadZ(headIndex);
        // The skull's direction is the vector from the firing head to the aim point; the
        // constructor's own position is then overwritten with the head position below.
        final EntityWitherSkull entitywitherskull = new EntityWitherSkull(this.field_70170_p, this, x - headX, y - headY, z - headZ);

        if (invulnerable)
        {
            entitywitherskull.func_82343_e(true);
        }

        entitywitherskull.field_70163_u = headY;
        entitywitherskull.field_70165_t = headX;
        entitywitherskull.field_70161_v = headZ;
        this.field_70170_p.func_72838_d(entitywitherskull);
    }

    /**
     * Returns whether the entity is an instance of EntityLivingBase, its type is not UNDEAD and it can be attacked.
     */
    private static boolean isLivingNotUndead(final Entity entityIn)
    {
        return entityIn instanceof EntityLivingBase && ((EntityLivingBase) entityIn).func_70668_bt() != EnumCreatureAttribute.UNDEAD && ((EntityLivingBase) entityIn).func_190631_cK();
    }

    /**
     * Non-static, so it reads the countdown of the entity that created it.
     */
    class AIDoNothing extends EntityAIBase
    {
        public AIDoNothing()
        {
            // Mutex bits 7 cover the three lowest bits, so while it runs it holds off tasks that
            // share any of them.
            this.func_75248_a(7);
        }

        @Override
        public boolean func_75250_a()
        {
            return EntityJensWither.this.getInvulTime() > 0;
        }
    }
}
