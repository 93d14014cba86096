package net.minecraftforge.common;

import java.util.ArrayList;

import net.minecraft.world.biome.BiomeGenBase;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class BiomeManager {
    public static ArrayList<BiomeEntry> warmBiomes = new ArrayList<BiomeEntry>();

    static {
        warmBiomes.add(new BiomeEntry(BiomeGenBase.field_76772_c, 10));
        warmBiomes.add(new BiomeEntry(BiomeGenBase.field_76770_e, 10));
    }

    public static class BiomeEntry {
        public final BiomeGenBase biome;
        public final int itemWeight;

        public BiomeEntry(BiomeGenBase biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }
}
