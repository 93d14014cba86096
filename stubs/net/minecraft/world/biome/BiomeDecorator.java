package net.minecraft.world.biome;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class BiomeDecorator {
    public int field_76832_z;
}
