// Stand-in, not the game.
package net.minecraft.util.text.translation;

import java.util.Properties;

public class I18n
{
    /**
     * Starts empty, so keys translate to themselves until filled.
     */
    public static final Properties LANGUAGE = new Properties();

    public static String func_74838_a(final String key)
    {
        return LANGUAGE.getProperty(key, key);
    }
}
