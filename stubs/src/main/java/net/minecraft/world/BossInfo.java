// Stand-in, not the game.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo
{
    public final Color color;
    public final Overlay overlay;
    private ITextComponent name;
    private float percent = 1.0F;
    private boolean darkenSky;

    public BossInfo(final ITextComponent nameIn, final Color colorIn, final Overlay overlayIn)
    {
        this.name = nameIn;
        this.color = colorIn;
        this.overlay = overlayIn;
    }

    public ITextComponent func_186744_e()
    {
        return this.name;
    }

    public void func_186739_a(final ITextComponent nameIn)
    {
        this.name = nameIn;
    }

    public float func_186738_f()
    {
        return this.percent;
    }

    public void func_186735_a(final float percentIn)
    {
        this.percent = percentIn;
    }

    public boolean func_186734_i()
    {
        return this.darkenSky;
    }

    public BossInfo func_186741_a(final boolean darkenSkyIn)
    {
        this.darkenSky = darkenSkyIn;
        return this;
    }

    /**
     * Only PURPLE exists here; the game defines more colours, and Overlay likewise has more
     * styles.
     */
    public enum Color
    {
        PURPLE
    }

    public enum Overlay
    {
        PROGRESS
    }
}
