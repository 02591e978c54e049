/*
 * Runnable demonstration: after registering the mod's entity it puts a player 10 blocks along z, a
 * pig and the wither at the origin, and has the player hit the wither for 5. It then runs 200
 * world ticks and once per second prints the wither's health, its three head targets and how many
 * skulls are in the world.
 */
package mod.acgaming.spackenmobs;

import mod.acgaming.spackenmobs.entities.EntityJensWither;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Example
{
    public static void main(final String[] args)
    {
        new SpackenMobs().preInit(new FMLPreInitializationEvent());
        final World world = new World();
        final EntityPlayerMP player = new EntityPlayerMP(world);
        final EntityJensWither wither = (EntityJensWither) EntityList.func_188429_b(new ResourceLocation(SpackenMobs.MODID, "jens_wither"), world);
        player.func_70107_b(0.0D, 0.0D, 10.0D);
        world.func_72838_d(player);
        world.func_72838_d(new EntityPig(world));
        world.func_72838_d(wither);
        // The hit is credited to the player, so the wither has an attacker to turn its main head
        // on.
        wither.func_70097_a(DamageSource.func_76365_a(player), 5.0F);

        for (int tick = 1; tick <= 200; ++tick)
        {
            world.func_72939_s();

            // This gives ten lines for 200 ticks; a head target of 0 reads as no target, as in the
            // tests.
            if (tick % 20 == 0)
            {
                System.out.printf("second %d: health %.1f, head targets %d %d %d, skulls %d%n", tick / 20, wither.func_110143_aJ(), wither.getWatchedTargetId(0), wither.getWatchedTargetId(1), wither.getWatchedTargetId(2), world.field_72996_f.stream().filter(EntityWitherSkull.class::isInstance).count());
            }
        }
    }
}
