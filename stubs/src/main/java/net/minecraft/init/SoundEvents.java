// Stand-in, not the game.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

/**
 * Bare sound events with no resource name, unlike the game.
 */
public class SoundEvents
{
    public static final SoundEvent field_187925_gy = new SoundEvent();
    public static final SoundEvent field_187851_gB = new SoundEvent();
    public static final SoundEvent field_187849_gA = new SoundEvent();
}
