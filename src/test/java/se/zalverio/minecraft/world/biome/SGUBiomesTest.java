/*
 * Loads the mod, then checks two things. The warm biome list must hold GraniteMountains and
 * SedementaryExtremeHills, and no entry whose field_76791_y is "Extreme Hills". Biome 90 must put
 * field_150349_c over field_150346_d on top of a field_150348_b column for noise 2.0, but leave
 * the column unchanged for -2.0.
 */
package se.zalverio.minecraft.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeManager;

import org.junit.jupiter.api.Test;

import se.zalverio.minecraft.ModLoaded;

class SGUBiomesTest {

    @Test
    void warmBiomesTradeExtremeHillsForTheModsBiomes() {
        ModLoaded.load();
        assertTrue(BiomeManager.warmBiomes.stream().anyMatch(e -> e.biome instanceof GraniteMountains));
        assertTrue(BiomeManager.warmBiomes.stream().anyMatch(e -> e.biome instanceof SedementaryExtremeHills));
        assertFalse(BiomeManager.warmBiomes.stream().anyMatch(e -> e.biome.field_76791_y.equals("Extreme Hills")));
    }

    @Test
    void graniteMountainsGrowGrassForHighNoiseOnly() {
        ModLoaded.load();
        // Index 90 of field_76773_a must hold a biome after load, or the calls below throw
        // NullPointerException.
        BiomeGenBase biome = BiomeGenBase.field_76773_a[90];
        World world = new World(0L, 0, false);
        Block[] blocks = new Block[65536];
        // With 256 entries per column, 53 * 256 + 69 = 13637 is y 69 of the column starting at
        // 13568.
        int top = (3 * 16 + 5) * 256 + 69;
        // Fills y 0 to 69 only, 70 entries, since the end index is exclusive.
        Arrays.fill(blocks, top - 69, top + 1, Blocks.field_150348_b);
        biome.func_150573_a(world, new Random(1L), blocks, new byte[65536], 3, 5, 2.0);
        assertEquals(Blocks.field_150349_c, blocks[top]);
        assertEquals(Blocks.field_150346_d, blocks[top - 1]);
        // Refilled so the second run starts from the same column and not from the first run's
        // output.
        Arrays.fill(blocks, top - 69, top + 1, Blocks.field_150348_b);
        biome.func_150573_a(world, new Random(1L), blocks, new byte[65536], 3, 5, -2.0);
        assertEquals(Blocks.field_150348_b, blocks[top]);
        assertEquals(Blocks.field_150348_b, blocks[top - 1]);
    }
}
