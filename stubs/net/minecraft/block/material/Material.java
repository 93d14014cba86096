package net.minecraft.block.material;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Material {
    public static final Material field_151576_e = new Material();
    public static final Material field_151585_k = new Material();
}
