package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class WorldInfo {
    private WorldType terrainType = WorldType.field_77137_b;

    public WorldType func_76067_t() {
        return terrainType;
    }

    public void func_76085_a(WorldType type) {
        terrainType = type;
    }
}
