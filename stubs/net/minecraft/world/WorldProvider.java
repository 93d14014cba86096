package net.minecraft.world;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class WorldProvider {
    public int field_76574_g;
}
