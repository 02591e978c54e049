/*
 * JUnit tests that summon EntityJensWither through its registered name, place other entities at
 * fixed spots, advance the world tick by tick, and check its motion, head targets, skulls, and the
 * explosions, events, sounds and particles the world records. The entity type is registered once
 * per class in @BeforeClass, ahead of any summon by name. Private fields such as the boss bar and
 * counters are read by reflection.
 */
package mod.acgaming.spackenmobs.entities;

import mod.acgaming.spackenmobs.SpackenMobs;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EntityJensWitherTest
{
    /**
     * Set per instance, and JUnit builds a new instance for each test method, so every test starts
     * with an empty world; the difficulty test also replaces it on each loop pass.
     */
    private World world = new World();

    @BeforeClass
    public static void preInit()
    {
        new SpackenMobs().preInit(new FMLPreInitializationEvent());
    }

    /**
     * Goes through the registered name rather than the constructor, so the registration is tested
     * too; the wither ends up at x 0, z 0 and the given height.
     */
    private EntityJensWither summon(final double y)
    {
        return this.spawn((EntityJensWither) EntityList.func_188429_b(new ResourceLocation("spackenmobs", "jens_wither"), this.world), 0.0D, y, 0.0D);
    }

    /**
     * Position is set before the entity joins the world, and the entity comes back with its own
     * type so callers can keep asserting on it.
     */
    private <T extends Entity> T spawn(final T entity, final double x, final double y, final double z)
    {
        entity.func_70107_b(x, y, z);
        this.world.func_72838_d(entity);
        return entity;
    }

    private void tick(final int ticks)
    {
        for (int i = 0; i < ticks; ++i)
        {
            this.world.func_72939_s();
        }
    }

    /**
     * Rebuilt from the world's entity list on each call, so only skulls still in the world are
     * counted.
     */
    private List<EntityWitherSkull> skulls()
    {
        return this.world.field_72996_f.stream().filter(EntityWitherSkull.class::isInstance).map(EntityWitherSkull.class::cast).collect(Collectors.toList());
    }

    private Block block(final BlockPos pos)
    {
        return this.world.func_180495_p(pos).func_177230_c();
    }

    /**
     * owner must be the class that declares the field, since getDeclaredField does not see
     * inherited ones.
     */
    private static Object get(final Object object, final Class<?> owner, final String name) throws ReflectiveOperationException
    {
        final Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    private static BossInfoServer bar(final EntityJensWither wither) throws ReflectiveOperationException
    {
        return (BossInfoServer) get(wither, EntityJensWither.class, "bossInfo");
    }

    @Test
    public void start()
    {
        final EntityJensWither wither = this.summon(0.0D);
        this.tick(20);
        // Full health of 300, the translated name since no custom name is set, and ticks lived
        // equal to the 20 world ticks run.
        assertEquals("300.0/300.0 Jens Wither 20", wither.func_110143_aJ() + "/" + wither.func_110138_aP() + " " + wither.func_145748_c_().func_150260_c() + " " + wither.field_70173_aa);
    }

    @Test
    public void spawn() throws ReflectiveOperationException
    {
        final EntityJensWither wither = this.summon(0.0D);
        final BossInfoServer bar = bar(wither);
        // The second value is cast to float because the list compares boxed values, and a Float
        // 0.6F equals only another Float.
        assertEquals(Arrays.asList(4.0D, 0.6F, 40.0D, 0.9F, 3.5F, true, 50, 0, 0, 0, 0), Arrays.asList(wither.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), (float) wither.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), wither.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(), wither.field_70130_N, wither.field_70131_O, get(wither, Entity.class, "field_70178_ae"), get(wither, EntityLiving.class, "field_70728_aV"), wither.getWatchedTargetId(0), wither.getWatchedTargetId(1), wither.getWatchedTargetId(2), wither.getInvulTime()));
        assertEquals("PURPLE PROGRESS true Jens Wither", bar.color + " " + bar.overlay + " " + bar.func_186734_i() + " " + bar.func_186744_e().func_150260_c());
        // Each list reads as priority plus simple class name in insertion order, field_70714_bg
        // first, so adding or reordering a task breaks the string.
        assertEquals("[0 AIDoNothing, 1 EntityAISwimming, 2 EntityAIAttackRanged, 5 EntityAIWanderAvoidWater, 6 EntityAIWatchClosest, 7 EntityAILookIdle][1 EntityAIHurtByTarget, 2 EntityAINearestAttackableTarget]", Stream.of(wither.field_70714_bg, wither.field_70715_bh).map(tasks -> tasks.field_75782_a.stream().map(entry -> entry.field_75731_b + " " + entry.field_75733_a.getClass().getSimpleName()).collect(Collectors.toList()).toString()).collect(Collectors.joining()));
    }

    @Test
    public void mainHeadTargetsTheNearestLivingMobOrItsAttackerAndFiresEvery40Ticks()
    {
        final EntityJensWither wither = this.summon(10.0D);
        final EntityPlayerMP player = new EntityPlayerMP(this.world);
        this.spawn(new EntityPig(this.world), 2.0D, 5.0D, 0.0D);
        this.spawn(new EntityJensWither(this.world), 1.0D, 8.0D, 0.0D);
        this.tick(40);
        // Only skulls at height 13, 3 above this wither at 10, are kept, which filters out the
        // second wither's. That wither is nearer (squared distance 1 + 4 = 5 against the pig's 4 +
        // 25 = 29), yet the single skull carries 2.0 and 0.0, the pig's x and z offsets, so
        // another wither is not chosen.
        assertEquals("[2.0 0.0]", this.skulls().stream().filter(skull -> skull.field_70163_u == 13.0D).map(skull -> skull.field_70232_b + " " + skull.field_70230_d).collect(Collectors.toList()).toString());
        wither.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        this.tick(1);
        // One tick after the player's hit, the main head has switched to the attacker.
        assertEquals(player.func_145782_y(), wither.getWatchedTargetId(0));
    }

    @Test
    public void fliesTowardItsTargetAndClimbsAsTheRulesSay()
    {
        final EntityJensWither wither = this.summon(10.0D);
        final EntityPig pig = this.spawn(new EntityPig(this.world), 10.0D, 5.0D, 0.0D);
        this.tick(1);
        // The first update only picks the target; no motion yet.
        assertEquals(0.0D, wither.field_70159_w, 0.0D);
        this.tick(1);
        // After the second update: 0.3 of x motion, none on z or y with the pig level on z and 5
        // below, x moved by that 0.3, and yaw -90.
        assertArrayEquals(new double[] {0.3D, 0.0D, 0.0D, 0.3D, -90.0D}, new double[] {wither.field_70159_w, wither.field_70179_y, wither.field_70181_x, wither.field_70165_t, wither.field_70177_z}, 1.0E-6D);
        pig.func_70107_b(10.0D, 20.0D, 0.0D);
        wither.field_70181_x = -1.0D;
        this.tick(1);
        // The -1 set just before must not carry over: with the pig 10 above, one update is
        // expected to lift the wither from 10 to 10.3.
        assertEquals(10.3D, wither.field_70163_u, 1.0E-6D);
        pig.func_70107_b(10.0D, 7.0D, 0.0D);
        wither.func_70606_j(150.0F);
        this.tick(1);
        // At 150 of 300 health, 0.18 is the previous 0.3 times 0.6, so the pig now 3 below no
        // longer makes it climb.
        assertEquals(0.18D, wither.field_70181_x, 1.0E-6D);
    }

    @Test
    public void sideHeadsTurnToATargetFireFromTheHeadIndexesTheyPassAndWait()
    {
        final EntityJensWither wither = this.summon(10.0D);
        final EntityPlayerMP player = this.spawn(new EntityPlayerMP(this.world), 2.0D, 5.0D, 0.0D);
        this.tick(1);
        assertArrayEquals(new float[] {player.func_145782_y(), player.func_145782_y(), 40.0F, -10.0F}, new float[] {wither.getWatchedTargetId(1), wither.getWatchedTargetId(2), wither.getHeadXRotation(0), wither.getHeadYRotation(0)}, 1.0E-4F);
        this.tick(19);
        // By tick 20 each side head has fired once, from 1.3 either side on x and 2.2 above the
        // wither (10 + 2.2 = 12.2); sorting fixes the order.
        assertEquals("[-1.3 12.2, 1.3 12.2]", this.skulls().stream().map(skull -> Math.round(skull.field_70165_t * 10.0D) / 10.0D + " " + skull.field_70163_u).sorted().collect(Collectors.toList()).toString());
        this.tick(30);
        assertEquals(2, this.skulls().size());
        this.tick(29);
        // None more by tick 50, but by tick 79 each side head has fired a second time.
        assertEquals(4, this.skulls().size());
    }

    @Test
    public void sideHeadsSkipOrDropCreativeDeadFarOrHiddenTargetsAndIdleOnesFireOnlyOnNormalAndHard()
    {
        // Each pass sets one reason to drop the target: the field_75102_a flag on passes 0 and 4,
        // zero health on 1, the player moved to x 31 on 2, and stone at (3, 12, 0) on 3. Other
        // passes put the stone at z 1, off the line. Since the difficulty is values()[change % 4],
        // pass 4 repeats pass 0's difficulty with the flag set from the start.
        for (int change = 0; change < 5; ++change)
        {
            this.world = new World();
            this.world.difficulty = EnumDifficulty.values()[change % 4];
            final EntityJensWither wither = this.summon(10.0D);
            final EntityPlayerMP player = this.spawn(new EntityPlayerMP(this.world), 5.0D, 10.0D, 0.0D);
            player.field_71075_bZ.field_75102_a = change == 4;
            this.tick(1);
            // With the flag set before the first tick, pass 4 never targets the player at all.
            assertEquals(change == 4 ? 0 : player.func_145782_y(), wither.getWatchedTargetId(2));
            player.field_71075_bZ.field_75102_a = change % 4 == 0;
            player.func_70606_j(change == 1 ? 0.0F : 1.0F);
            player.func_70107_b(change == 2 ? 31.0D : 5.0D, 10.0D, 0.0D);
            this.world.func_175656_a(new BlockPos(3, 12, change == 3 ? 0 : 1), Blocks.field_150348_b.func_176223_P());
            this.tick(330);
            // After 330 ticks head 2 has no target on any pass; skulls exist only where change % 4
            // is 2 or 3.
            assertEquals("0 " + (change % 4 < 2), wither.getWatchedTargetId(2) + " " + this.skulls().isEmpty());
        }
    }

    @Test
    public void aHitHarmsItStartsTheBlockBreakCountdownAndWakesTheSideHeadsUnlessARuleRefusesIt() throws ReflectiveOperationException
    {
        final EntityJensWither wither = this.summon(0.0D);
        final EntityPlayerMP player = new EntityPlayerMP(this.world);
        final DamageSource arrow = DamageSource.func_76353_a(new EntityArrow(this.world), player);
        final EntityPig undead = new EntityPig(this.world)
        {
            @Override
            public EnumCreatureAttribute func_70668_bt()
            {
                return EnumCreatureAttribute.UNDEAD;
            }
        };
        // Joined with ||, so all three must return false: field_76369_e, a hit from another
        // wither, and one from a mob reporting UNDEAD. A true result skips the rest.
        assertFalse(wither.func_70097_a(DamageSource.field_76369_e, 1.0F) || wither.func_70097_a(DamageSource.func_76358_a(new EntityJensWither(this.world)), 1.0F) || wither.func_70097_a(DamageSource.func_76358_a(undead), 1.0F));
        assertTrue(wither.func_70097_a(arrow, 1.0F));
        // The accepted arrow starts the counter at 20 and sets both idle-head counts to 3.
        assertEquals("20 [3, 3]", get(wither, EntityJensWither.class, "blockBreakCounter") + " " + Arrays.toString((int[]) get(wither, EntityJensWither.class, "idleHeadUpdates")));
        wither.func_70606_j(150.0F);
        // At half health the same arrow is refused.
        assertFalse(wither.func_70097_a(arrow, 1.0F));
        wither.setInvulTime(5);
        assertFalse(wither.func_70097_a(DamageSource.func_76365_a(player), 1.0F));
        assertTrue(wither.func_70097_a(DamageSource.field_76380_i, 1.0F));
        // Only the field_76380_i hit got through the invulnerable time: 150 - 1 = 149.
        assertEquals(149.0F, wither.func_110143_aJ(), 0.0F);
    }

    @Test
    public void igniteHoldsTheAttackHealsAndExplodes()
    {
        final EntityJensWither wither = this.summon(10.0D);
        this.spawn(new EntityPig(this.world), 2.0D, 5.0D, 0.0D);
        wither.ignite();
        // Igniting sets health to 100, a third of 300, and invulnerable time to 220.
        assertArrayEquals(new float[] {100.0F, 220.0F}, new float[] {wither.func_110143_aJ(), wither.getInvulTime()}, 0.0F);
        this.tick(10);
        assertEquals(110.0F, wither.func_110143_aJ(), 0.0F);
        this.tick(209);
        // Through tick 219 the attack is held: no skull and no explosion yet.
        assertArrayEquals(new int[2], new int[] {this.skulls().size(), this.world.explosions.size()});
        this.tick(1);
        // On tick 220 one explosion at eye height, 10 + 3.5 * 0.85 = 12.975, with the values 7.0
        // and 1.0.
        assertArrayEquals(new double[] {0.0D, 10.0D + 3.5F * 0.85F, 0.0D, 7.0D, 1.0D}, this.world.explosions.get(0), 1.0E-6D);
        assertEquals(1023, this.world.events.get(0)[0]);
    }

    @Test
    public void breaksTheColumn20UpdatesAfterAHitButNoProtectedBlock()
    {
        final EntityJensWither wither = this.summon(0.0D);
        // The stones at (1, 0, 0) and (-1, 3, -1), within one block sideways and at most 3 up, are
        // expected to break; the stone at (0, 4, 0) and the field_150357_h block stay.
        final BlockPos[] positions = {new BlockPos(1, 0, 0), new BlockPos(-1, 3, -1), new BlockPos(0, 4, 0), new BlockPos(0, 1, 1)};

        for (final BlockPos pos : positions)
        {
            // == compares references, which holds because the loop walks the same array.
            this.world.func_175656_a(pos, (pos == positions[3] ? Blocks.field_150357_h : Blocks.field_150348_b).func_176223_P());
        }

        wither.func_70097_a(DamageSource.field_76379_h, 1.0F);
        this.tick(19);
        assertTrue(this.world.events.isEmpty());
        this.tick(1);
        assertEquals(Arrays.asList(Blocks.field_150350_a, Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_150357_h, 1022), Arrays.asList(this.block(positions[0]), this.block(positions[1]), this.block(positions[2]), this.block(positions[3]), this.world.events.get(0)[0]));
        this.world.func_82736_K().func_82764_b("mobGriefing", "false");
        this.world.func_175656_a(positions[0], Blocks.field_150348_b.func_176223_P());
        wither.func_70097_a(DamageSource.field_76379_h, 1.0F);
        // Igniting makes an explosion come within the 240 ticks, at 220, so with mobGriefing off
        // its last value, now 0.0, can be checked alongside the surviving stone.
        wither.ignite();
        this.tick(240);
        assertEquals(Arrays.asList(Blocks.field_150348_b, 0.0D), Arrays.asList(this.block(positions[0]), this.world.explosions.get(0)[4]));
        assertTrue(Stream.of(Blocks.field_150357_h, Blocks.field_150384_bq, Blocks.field_150378_br, Blocks.field_150483_bI, Blocks.field_185776_dc, Blocks.field_185777_dd, Blocks.field_180401_cv, Blocks.field_185779_df, Blocks.field_189881_dj, Blocks.field_180384_M, Blocks.field_185775_db).noneMatch(EntityJensWither::canDestroyBlock));
    }

    @Test
    public void regeneratesAndKeepsTheBossBarInStep() throws ReflectiveOperationException
    {
        final EntityJensWither wither = this.summon(0.0D);
        final BossInfoServer bar = bar(wither);
        final EntityPlayerMP player = new EntityPlayerMP(this.world);
        wither.func_70097_a(DamageSource.field_76379_h, 10.0F);
        this.tick(20);
        // 290 right after the hit, 291 after 20 ticks, and the bar's fraction 291 / 300 = 0.97
        // follows it.
        assertArrayEquals(new float[] {291.0F, 291.0F / 300.0F}, new float[] {wither.func_110143_aJ(), bar.func_186738_f()}, 1.0E-6F);
        wither.func_96094_a("Jens");
        wither.func_184178_b(player);
        assertEquals("Jens [" + player + "]", bar.func_186744_e().func_150260_c() + " " + bar.func_186757_c());
        wither.func_184203_c(player);
        assertTrue(bar.func_186757_c().isEmpty());
    }

    @Test
    public void dropsOneNetherStarAndPlaysTheWithersSounds()
    {
        final EntityJensWither wither = this.summon(0.0D);
        final EntityPlayerMP player = new EntityPlayerMP(this.world);
        this.tick(80);
        wither.func_70097_a(DamageSource.func_76365_a(player), 10.0F);
        wither.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
        final EntityItem item = (EntityItem) this.world.field_72996_f.get(1);
        // Order follows the stub flow: the sound EntityLiving plays at tick 80, the hurt sound of
        // the 10 hit, then the death sound of the fatal one.
        assertEquals(Arrays.asList(SoundEvents.field_187925_gy, SoundEvents.field_187851_gB, SoundEvents.field_187849_gA), this.world.sounds);
        // The wither stays at index 0, so the single non-despawning field_151156_bN item is at
        // index 1.
        assertEquals(Arrays.asList(2, Items.field_151156_bN, 1, true), Arrays.asList(this.world.field_72996_f.size(), item.item, item.count, item.noDespawn));
    }

    @Test
    public void savesAndLoadsInvulnerabilityAndName() throws ReflectiveOperationException
    {
        final EntityJensWither wither = this.summon(0.0D);
        final EntityJensWither loaded = new EntityJensWither(this.world);
        wither.ignite();
        wither.func_96094_a("Jens");
        this.tick(5);
        loaded.func_70020_e(wither.func_189511_e(new NBTTagCompound()));
        // 220 less 5 ticks gives 215 after the round trip, and the loaded bar shows the saved
        // name, so loading must refresh the bar.
        assertEquals("215 Jens", loaded.getInvulTime() + " " + bar(loaded).func_186744_e().func_150260_c());
    }

    @Test
    public void bossTraits()
    {
        final EntityJensWither wither = this.summon(0.0D);
        wither.func_70690_d(new PotionEffect());
        wither.func_180430_e(30.0F, 1.0F);
        wither.func_70110_aj();
        this.tick(700);
        // Still listed after 700 ticks, past the 600 idle updates after which the stub's
        // EntityLiving marks an entity dead.
        assertEquals(Arrays.asList(true, 300.0F, false, false, false, "UNDEAD", 15728880, true), Arrays.asList(wither.func_70651_bq().isEmpty(), wither.func_110143_aJ(), wither.field_70134_J, new EntityPlayerMP(this.world).func_184220_m(wither), wither.func_184222_aU(), wither.func_70668_bt().name(), wither.func_70070_b(), this.world.field_72996_f.contains(wither)));
        assertTrue(!this.skulls().isEmpty() && this.skulls().stream().allMatch(EntityWitherSkull::func_82342_d));
    }

    @Test
    public void particlesAtTheHeadsAndAroundTheBody()
    {
        final EntityJensWither wither = this.summon(0.0D);
        this.tick(1);
        // One tick at full health gives exactly three SMOKE_NORMAL particles.
        assertEquals("[SMOKE_NORMAL, SMOKE_NORMAL, SMOKE_NORMAL]", this.world.particles.toString());
        wither.func_70606_j(150.0F);
        this.tick(18);
        assertTrue(this.world.particles.toString().contains("SPELL_MOB"));
        this.world.particles.clear();
        wither.ignite();
        this.tick(1);
        // Once ignited, a single tick gives at least three SPELL_MOB.
        assertTrue(this.world.particles.stream().filter(type -> type.name().equals("SPELL_MOB")).count() >= 3);
    }
}
