// Stand-in, not the game.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Each entry is a new bare Block, not the game's registered block, so entries share no game
 * properties.
 */
public class Blocks
{
    public static final Block field_150350_a = new Block();
    public static final Block field_150348_b = new Block();
    public static final Block field_150357_h = new Block();
    public static final Block field_150384_bq = new Block();
    public static final Block field_150378_br = new Block();
    public static final Block field_150483_bI = new Block();
    public static final Block field_185776_dc = new Block();
    public static final Block field_185777_dd = new Block();
    public static final Block field_180401_cv = new Block();
    public static final Block field_185779_df = new Block();
    public static final Block field_189881_dj = new Block();
    public static final Block field_180384_M = new Block();
    public static final Block field_185775_db = new Block();
}
