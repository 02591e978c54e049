// Stand-in, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Object> tagMap = new HashMap<>();

    public void func_74768_a(final String key, final int value)
    {
        this.tagMap.put(key, value);
    }

    /**
     * Throws on a string-valued key, where the game returns 0.
     */
    public int func_74762_e(final String key)
    {
        return (Integer) this.tagMap.getOrDefault(key, 0);
    }

    public void func_74778_a(final String key, final String value)
    {
        this.tagMap.put(key, value);
    }

    public String func_74779_i(final String key)
    {
        return (String) this.tagMap.getOrDefault(key, "");
    }
}
