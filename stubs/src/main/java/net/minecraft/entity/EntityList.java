// Stand-in, not the game.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import java.util.HashMap;
import java.util.Map;

public class EntityList
{
    public static final Map<String, Class<? extends Entity>> CLASSES = new HashMap<>();
    public static final Map<Class<? extends Entity>, String> NAMES = new HashMap<>();

    public static Entity func_188429_b(final ResourceLocation entityName, final World worldIn)
    {
        try
        {
            // An unregistered name throws NullPointerException here; the game returns null.
            return CLASSES.get(entityName.toString()).getConstructor(World.class).newInstance(worldIn);
        }
        catch (final ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static String func_75621_b(final Entity entityIn)
    {
        return NAMES.get(entityIn.getClass());
    }
}
