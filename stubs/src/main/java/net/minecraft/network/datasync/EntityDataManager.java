// Stand-in, not the game.
package net.minecraft.network.datasync;

import net.minecraft.entity.Entity;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager
{
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public static <T> DataParameter<T> func_187226_a(final Class<? extends Entity> clazz, final DataSerializer<T> serializer)
    {
        return new DataParameter<>();
    }

    public <T> void func_187214_a(final DataParameter<T> key, final T value)
    {
        this.entries.put(key, value);
    }

    public <T> T func_187225_a(final DataParameter<T> key)
    {
        return (T) this.entries.get(key);
    }

    /**
     * Accepts keys that were never registered, which the game rejects; it only stores the value.
     */
    public <T> void func_187227_b(final DataParameter<T> key, final T value)
    {
        this.entries.put(key, value);
    }
}
