/*
 * Registers the single entity type jens_wither during Forge pre-initialization, so that it can
 * afterwards be created by its registered name.
 */
package mod.acgaming.spackenmobs;

import mod.acgaming.spackenmobs.entities.EntityJensWither;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

@Mod(modid = SpackenMobs.MODID)
public class SpackenMobs
{
    public static final String MODID = "spackenmobs";

    @Mod.EventHandler
    public void preInit(final FMLPreInitializationEvent event)
    {
        // Mod-local id 1, tracked within 80 blocks, updated every 3 ticks, with velocity updates
        // sent.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "jens_wither"), EntityJensWither.class, "jens_wither", 1, this, 80, 3, true);
    }
}
