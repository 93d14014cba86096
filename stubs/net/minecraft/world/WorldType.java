package net.minecraft.world;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class WorldType {
    public static final WorldType field_77137_b = new WorldType();
    public static final WorldType field_77138_c = new WorldType();
}
