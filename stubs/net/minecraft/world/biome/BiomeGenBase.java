package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class BiomeGenBase {
    /** The biomes by id; a biome made with an id in use takes its place. */
    public static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];

    public static final Height field_150603_i = new Height(1.0F, 0.5F);
    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, true).func_76735_a("Ocean").func_150570_a(new Height(-1.0F, 0.1F));
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, true).func_76735_a("Plains").func_150570_a(new Height(0.125F, 0.05F));
    public static final BiomeGenBase field_76770_e = new BiomeGenBase(3, true).func_76735_a("Extreme Hills").func_150570_a(field_150603_i);
    public static final BiomeGenBase field_76776_l = new BiomeGenBase(10, true).func_76735_a("FrozenOcean").func_150570_a(new Height(-1.0F, 0.1F));
    public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, true).func_76735_a("Jungle").func_150570_a(new Height(0.1F, 0.2F));
    public static final BiomeGenBase field_76792_x = new BiomeGenBase(22, true).func_76735_a("JungleHills").func_150570_a(new Height(0.45F, 0.3F));
    public static final BiomeGenBase field_150574_L = new BiomeGenBase(23, true).func_76735_a("JungleEdge").func_150570_a(new Height(0.1F, 0.2F));
    public static final BiomeGenBase field_150575_M = new BiomeGenBase(24, true).func_76735_a("Deep Ocean").func_150570_a(new Height(-1.8F, 0.1F));

    public final int biomeID;
    public String field_76791_y;
    public int color;
    public float field_76748_D;
    public float field_76749_E;
    public float temperature;
    public float rainfall;
    public Block field_76752_A = Blocks.field_150349_c;
    public Block field_76753_B = Blocks.field_150346_d;
    public int field_150604_aj;
    public List<Object> field_76762_K = new ArrayList<Object>();
    public BiomeDecorator field_76760_I = new BiomeDecorator();

    /**
     * Unlike the game's constructor, this one sets no defaults, so temperature and rainfall stay 0
     * where the game starts them at 0.5.
     */
    public BiomeGenBase(int id, boolean register) {
        this.biomeID = id;
        if (register) {
            field_76773_a[id] = this;
        }
    }

    public BiomeGenBase func_76739_b(int color) {
        this.color = color;
        return this;
    }

    public BiomeGenBase func_76735_a(String name) {
        this.field_76791_y = name;
        return this;
    }

    public BiomeGenBase func_150570_a(Height height) {
        this.field_76748_D = height.field_150777_a;
        this.field_76749_E = height.field_150776_b;
        return this;
    }

    /**
     * The game throws for a temperature from 0.1 to 0.2, but this stub takes any value.
     */
    public BiomeGenBase func_76732_a(float temperature, float rainfall) {
        this.temperature = temperature;
        this.rainfall = rainfall;
        return this;
    }

    public void func_150573_a(World world, Random random, Block[] blocks, byte[] data, int x, int z, double noise) {
        func_150560_b(world, random, blocks, data, x, z, noise);
    }

    /**
     * Lays one column of a chunk's arrays, (x * 16 + z) * height + y: the first stone from the top
     * becomes topBlock (with its metadata) and the stone under it fillerBlock, deeper for a higher
     * noise.
     */
    public final void func_150560_b(World world, Random random, Block[] blocks, byte[] data, int x, int z, double noise) {
        // Unlike the game, this stub places no bedrock, water, ice or sand and ignores sea level;
        // it only turns the stone under each column's top into the top and filler blocks.
        int height = blocks.length / 256;
        int column = ((x & 15) * 16 + (z & 15)) * height;
        int depth = -1;
        int fill = Math.max(1, (int) (noise / 3.0 + 3.0 + random.nextDouble() * 0.25));
        for (int y = height - 1; y >= 0; y--) {
            int index = column + y;
            if (blocks[index] != Blocks.field_150348_b) {
                if (depth >= 0) {
                    return;
                }
            }
            else if (depth < 0) {
                blocks[index] = field_76752_A;
                data[index] = (byte) field_150604_aj;
                depth = 0;
            }
            else if (depth++ < fill) {
                blocks[index] = field_76753_B;
            }
            else {
                return;
            }
        }
    }

    public static class Height {
        public final float field_150777_a;
        public final float field_150776_b;

        public Height(float rootHeight, float variation) {
            this.field_150777_a = rootHeight;
            this.field_150776_b = variation;
        }
    }
}
