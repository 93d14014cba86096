package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    private final WorldInfo worldInfo = new WorldInfo();
    private final long seed;
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final Map<Long, BiomeGenBase> biomes = new HashMap<Long, BiomeGenBase>();

    public World(long seed, int dimension, boolean remote) {
        this.seed = seed;
        this.field_73011_w.field_76574_g = dimension;
        this.field_72995_K = remote;
    }

    private static long key(int x, int y, int z) {
        return ((x & 0xFFFFFFL) << 32) | ((z & 0xFFFFFFL) << 8) | y;
    }

    public long func_72905_C() {
        return seed;
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = y < 0 || y > 255 ? null : blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    /** Places block with its metadata; a block that holds a tile entity gets a new one. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // Only y is checked here; the game's World also refuses x or z beyond 30,000,000 either
        // way, and this stub ignores flags, so no neighbour or client update runs.
        if (y < 0 || y > 255) {
            return false;
        }
        long key = key(x, y, z);
        blocks.put(key, block);
        metadata.put(key, meta);
        tileEntities.remove(key);
        if (block instanceof ITileEntityProvider) {
            func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(key(x, y, z), meta);
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(key(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
        tileEntity.field_145850_b = this;
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntities.put(key(x, y, z), tileEntity);
    }

    public BiomeGenBase func_72807_a(int x, int z) {
        BiomeGenBase biome = biomes.get(key(x, 0, z));
        return biome == null ? BiomeGenBase.field_76772_c : biome;
    }

    public void setBiome(int x, int z, BiomeGenBase biome) {
        biomes.put(key(x, 0, z), biome);
    }

    /** One above the highest block that is not air; 0 in an empty column. */
    public int func_72976_f(int x, int z) {
        // Scans for any non-air block; the game reads its chunk height map, which counts only
        // blocks that stop light.
        for (int y = 255; y >= 0; y--) {
            if (!(func_147439_a(x, y, z) instanceof BlockAir)) {
                return y + 1;
            }
        }
        return 0;
    }

    /** One above the highest block that is neither air, leaves nor a plant. */
    public int func_72825_h(int x, int z) {
        for (int y = 255; y >= 0; y--) {
            Block block = func_147439_a(x, y, z);
            if (!(block instanceof BlockAir || block instanceof BlockLeaves || block instanceof BlockBush)) {
                return y + 1;
            }
        }
        return 0;
    }
}
