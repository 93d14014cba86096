package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Items {
    /**
     * Built here; the game's Items takes each item from its registry.
     */
    public static final Item field_151044_h = new Item().func_77655_b("coal");
    public static final Item field_151133_ar = new Item().func_77655_b("bucket").func_77625_d(16);
    public static final Item field_151129_at = new Item().func_77655_b("bucketLava").func_77625_d(1).func_77642_a(field_151133_ar);
    public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
    public static final Item field_151074_bl = new Item().func_77655_b("goldNugget");
    public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
    public static final Item field_151137_ax = new Item().func_77655_b("redstone");
}
