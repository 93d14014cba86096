/*
 * Tests SGUWorldGen on hand-built chunks. lay sets one biome over a 48 by 48 block area around
 * chunk chunkX, 0 and fills only that chunk's columns from plain up to y 41. generate runs lay
 * with seed 7 and then the registered generators through GameRegistry.generateWorld, and count
 * tallies the chosen blocks over the whole area. The tests cover which blocks are reworked,
 * biome-specific rocks, the flat world type and per-world seeding.
 */
package se.zalverio.minecraft.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import se.zalverio.minecraft.ModLoaded;
import se.zalverio.minecraft.block.SGUBlock;
import se.zalverio.minecraft.block.sgublocks.SGUBlocks;

class SGUWorldGenTest {

    /**
     * Every column is field_150348_b below y 40 with a two-block top. Where z is below 8 that top
     * is field_150354_m under field_150355_j, and elsewhere field_150346_d under field_150349_c.
     * At z 15, y 10 and y 20 are swapped for field_150355_j and field_150350_a.
     */
    private static Block plain(int y, int z) {
        boolean shore = z < 8;
        if (z == 15 && (y == 10 || y == 20)) {
            return y == 10 ? Blocks.field_150355_j : Blocks.field_150350_a;
        }
        if (y < 40) {
            return Blocks.field_150348_b;
        }
        if (y == 40) {
            return shore ? Blocks.field_150354_m : Blocks.field_150346_d;
        }
        if (y == 41) {
            return shore ? Blocks.field_150355_j : Blocks.field_150349_c;
        }
        return Blocks.field_150350_a;
    }

    @BeforeAll
    static void load() {
        ModLoaded.load();
    }

    private static World generate(int dimension, int chunkX, BiomeGenBase biome, WorldType type) {
        World world = lay(7L, dimension, chunkX, biome, type);
        GameRegistry.generateWorld(chunkX, 0, world, null, null);
        return world;
    }

    private static World lay(long seed, int dimension, int chunkX, BiomeGenBase biome, WorldType type) {
        World world = new World(seed, dimension, false);
        world.func_72912_H().func_76085_a(type);
        for (int x = chunkX * 16 - 16; x < chunkX * 16 + 32; x++) {
            for (int z = -16; z < 32; z++) {
                world.setBiome(x, z, biome);
                // The chunk check sits in the y loop's condition, so neighbouring chunks get only
                // their biome and no blocks.
                for (int y = 0; y < 42 && x >> 4 == chunkX && z >> 4 == 0; y++) {
                    world.func_147449_b(x, y, z, plain(y, z));
                }
            }
        }
        return world;
    }

    private static int count(World world, int chunkX, int maxY, Block... blocks) {
        int n = 0;
        for (int x = chunkX * 16 - 16; x < chunkX * 16 + 32; x++) {
            for (int z = -16; z < 32; z++) {
                for (int y = 0; y < maxY; y++) {
                    n += Arrays.asList(blocks).contains(world.func_147439_a(x, y, z)) ? 1 : 0;
                }
            }
        }
        return n;
    }

    @Test
    void generatorReworksOnlyTheOverworld() {
        World world = generate(0, 2, BiomeGenBase.field_76772_c, WorldType.field_77137_b);
        World other = generate(1, 2, BiomeGenBase.field_76772_c, WorldType.field_77137_b);
        // Dimension 1 must match plain block for block. In dimension 0, each field_150348_b must
        // become an SGUBlock, or field_150322_A at y 32 or above; field_150354_m must become
        // sguSand, and all other blocks stay. y runs to 42 to include one empty row above the top.
        for (int x = 32; x < 48; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 43; y++) {
                    Block before = plain(y, z);
                    Block after = world.func_147439_a(x, y, z);
                    assertEquals(before, other.func_147439_a(x, y, z));
                    if (before == Blocks.field_150348_b) {
                        assertTrue(after instanceof SGUBlock || y >= 32 && after == Blocks.field_150322_A);
                    }
                    else {
                        assertEquals(before == Blocks.field_150354_m ? SGUBlocks.sguSand : before, after);
                    }
                }
            }
        }
    }

    @Test
    void oceanAndJungleChunksGetTheirOwnRocks() {
        World plain = generate(0, 28, BiomeGenBase.field_76772_c, WorldType.field_77137_b);
        World ocean = generate(0, 28, BiomeGenBase.field_76771_b, WorldType.field_77137_b);
        World jungle = generate(0, 28, BiomeGenBase.field_76782_w, WorldType.field_77137_b);
        Block[] continental = { SGUBlocks.granite, SGUBlocks.schist, SGUBlocks.gneiss };
        // Below y 32 the plain chunk gets granite, schist or gneiss, while the ocean gets none of
        // these but basalt and gabbro instead. Bauxite appears in the jungle and nowhere in the
        // plain chunk up to 256.
        assertTrue(count(plain, 28, 32, continental) > 0);
        assertEquals(0, count(ocean, 28, 32, continental));
        assertTrue(count(ocean, 28, 32, SGUBlocks.basalt) > 0);
        assertTrue(count(ocean, 28, 32, SGUBlocks.gabbro) > 0);
        assertEquals(0, count(plain, 28, 256, SGUBlocks.bauxite));
        assertTrue(count(jungle, 28, 32, SGUBlocks.bauxite) > 0);
    }

    @Test
    void flatWorldHasNoPipesOrPaths() {
        Block[] features = { SGUBlocks.kimberlite, SGUBlocks.pegmatite, SGUBlocks.quartz, SGUBlocks.diabase };
        // Chunks 30 and 38 on the normal type must show at least one of the four features, and on
        // field_77138_c none.
        for (int chunkX : new int[] { 30, 38 }) {
            World normal = generate(0, chunkX, BiomeGenBase.field_76772_c, WorldType.field_77137_b);
            World flat = generate(0, chunkX, BiomeGenBase.field_76772_c, WorldType.field_77138_c);
            assertTrue(count(normal, chunkX, 256, features) > 0);
            assertEquals(0, count(flat, chunkX, 256, features));
        }
    }

    @Test
    void aSecondWorldFollowsItsOwnSeed() {
        SGUWorldGen generator = new SGUWorldGen();
        // One generator runs first on a seed-7 world and then on a seed-8 one, with the same
        // Random(1) both times. The second result must equal a fresh generator's result on seed 8,
        // so nothing from the first world may carry over.
        generator.generate(new Random(1), 2, 0, lay(7L, 0, 2, BiomeGenBase.field_76772_c, WorldType.field_77137_b), null, null);
        World second = lay(8L, 0, 2, BiomeGenBase.field_76772_c, WorldType.field_77137_b);
        generator.generate(new Random(1), 2, 0, second, null, null);
        World only = lay(8L, 0, 2, BiomeGenBase.field_76772_c, WorldType.field_77137_b);
        new SGUWorldGen().generate(new Random(1), 2, 0, only, null, null);
        for (int x = 32; x < 48; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 42; y++) {
                    assertEquals(only.func_147439_a(x, y, z), second.func_147439_a(x, y, z));
                }
            }
        }
    }
}
