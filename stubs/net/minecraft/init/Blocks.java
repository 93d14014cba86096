package net.minecraft.init;

import net.minecraft.block.*;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Blocks {
    /**
     * Fresh instances here; the game's Blocks fetches each from the block registry.
     */
    public static final Block field_150350_a = new BlockAir();
    public static final Block field_150348_b = new BlockStone();
    public static final Block field_150349_c = new BlockGrass();
    public static final Block field_150346_d = new BlockDirt();
    public static final Block field_150354_m = new BlockSand();
    public static final Block field_150322_A = new BlockSandStone();
    public static final Block field_150355_j = new BlockStaticLiquid();
    public static final Block field_150358_i = new BlockDynamicLiquid();
    public static final Block field_150364_r = new BlockOldLog();
    public static final Block field_150363_s = new BlockNewLog();
    public static final Block field_150362_t = new BlockOldLeaf();
    public static final Block field_150361_u = new BlockNewLeaf();
}
