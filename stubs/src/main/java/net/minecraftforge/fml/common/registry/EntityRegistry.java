// Stand-in, not the game.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import java.util.Scanner;

public class EntityRegistry
{
    public static void registerModEntity(final ResourceLocation registryName, final Class<? extends Entity> entityClass, final String entityName, final int id, final Object mod, final int trackingRange, final int updateFrequency, final boolean sendsVelocityUpdates)
    {
        EntityList.CLASSES.put(registryName.toString(), entityClass);
        EntityList.NAMES.put(entityClass, entityName);

        // Also loads the mod's en_us.lang into I18n, unlike the game; tracking arguments are
        // ignored.
        final Scanner lang = new Scanner(mod.getClass().getResourceAsStream("/assets/" + registryName.func_110624_b() + "/lang/en_us.lang"), "UTF-8");

        while (lang.hasNextLine())
        {
            final String[] entry = lang.nextLine().split("=", 2);
            I18n.LANGUAGE.put(entry[0], entry[1]);
        }
    }
}
