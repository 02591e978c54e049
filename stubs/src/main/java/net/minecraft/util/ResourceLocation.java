// Stand-in, not the game.
package net.minecraft.util;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    /**
     * Keeps case as given; the game lowercases both parts.
     */
    public ResourceLocation(final String namespaceIn, final String pathIn)
    {
        this.namespace = namespaceIn;
        this.path = pathIn;
    }

    public String func_110624_b()
    {
        return this.namespace;
    }

    @Override
    public String toString()
    {
        return this.namespace + ":" + this.path;
    }
}
