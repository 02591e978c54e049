// Stand-in, not the game.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
    private final Map<String, String> rules = new HashMap<>();

    /**
     * Only mobGriefing is preset; the game defines every rule.
     */
    public GameRules()
    {
        this.rules.put("mobGriefing", "true");
    }

    public void func_82764_b(final String key, final String ruleValue)
    {
        this.rules.put(key, ruleValue);
    }

    public boolean func_82766_b(final String name)
    {
        return Boolean.parseBoolean(this.rules.get(name));
    }
}
