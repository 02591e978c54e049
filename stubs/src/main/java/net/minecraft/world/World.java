// Stand-in, not the game.
package net.minecraft.world;

import com.google.common.base.Predicate;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

public class World
{
    private final Map<Long, IBlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final Random field_73012_v = new Random();
    public boolean field_72995_K;
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public final List<Object[]> events = new ArrayList<>();
    public final List<double[]> explosions = new ArrayList<>();
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    /**
     * Always adds and returns true; the game can refuse when the chunk is not loaded.
     */
    public boolean func_72838_d(final Entity entityIn)
    {
        return this.field_72996_f.add(entityIn);
    }

    public Entity func_73045_a(final int id)
    {
        return this.field_72996_f.stream().filter(entity -> entity.func_145782_y() == id).findFirst().orElse(null);
    }

    public void func_72939_s()
    {
        for (final Entity entity : new ArrayList<>(this.field_72996_f))
        {
            if (!entity.field_70128_L)
            {
                entity.func_70071_h_();
            }
        }

        this.field_72996_f.removeIf(entity -> entity.field_70128_L);
    }

    public <T extends Entity> List<T> func_175647_a(final Class<? extends T> clazz, final AxisAlignedBB aabb, final Predicate<? super T> filter)
    {
        return this.field_72996_f.stream().filter(clazz::isInstance).map(clazz::cast).filter(entity -> entity.func_174813_aQ().func_72326_a(aabb) && filter.apply(entity)).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Only records the type; no particle appears.
     */
    public void func_175688_a(final EnumParticleTypes particleType, final double xCoord, final double yCoord, final double zCoord, final double xSpeed, final double ySpeed, final double zSpeed, final int... parameters)
    {
        this.particles.add(particleType);
    }

    public void func_184148_a(final EntityPlayer player, final double x, final double y, final double z, final SoundEvent soundIn)
    {
        if (soundIn != null)
        {
            this.sounds.add(soundIn);
        }
    }

    public EnumDifficulty func_175659_aa()
    {
        return this.difficulty;
    }

    public GameRules func_82736_K()
    {
        return this.gameRules;
    }

    public IBlockState func_180495_p(final BlockPos pos)
    {
        return this.blocks.getOrDefault(pos.func_177986_g(), Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Always true; the game can refuse positions outside the world.
     */
    public boolean func_175656_a(final BlockPos pos, final IBlockState newState)
    {
        this.blocks.put(pos.func_177986_g(), newState);
        return true;
    }

    /**
     * dropBlock is ignored and nothing drops or plays, unlike the game.
     */
    public boolean func_175655_b(final BlockPos pos, final boolean dropBlock)
    {
        final IBlockState state = this.blocks.remove(pos.func_177986_g());
        return state != null && state.func_177230_c() != Blocks.field_150350_a;
    }

    public void func_180498_a(final EntityPlayer player, final int type, final BlockPos pos, final int data)
    {
        this.func_175669_a(type, pos, data);
    }

    public void func_175669_a(final int id, final BlockPos pos, final int data)
    {
        this.events.add(new Object[] {id, pos});
    }

    /**
     * Only logs the blast; nothing is damaged or destroyed, unlike the game.
     */
    public void func_72885_a(final Entity entityIn, final double x, final double y, final double z, final float strength, final boolean isFlaming, final boolean isSmoking)
    {
        this.explosions.add(new double[] {x, y, z, strength, isSmoking ? 1.0D : 0.0D});
    }
}
