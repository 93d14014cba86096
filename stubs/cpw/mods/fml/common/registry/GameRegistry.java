package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class GameRegistry {
    public static final Map<String, Block> BLOCKS = new HashMap<String, Block>();
    public static final Map<String, Item> ITEMS = new HashMap<String, Item>();
    public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<IWorldGenerator>();

    /** Registers block and an ItemBlock for it. */
    public static Block registerBlock(Block block, String name) {
        BLOCKS.put(name, block);
        ItemBlock item = new ItemBlock(block);
        Item.BLOCK_ITEMS.put(block, item);
        registerItem(item, name);
        return block;
    }

    public static void registerItem(Item item, String name) {
        ITEMS.put(name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.REGISTRY.put(id, type);
    }

    /**
     * The weight is ignored and generators run in the order they were registered, unlike FML,
     * which sorts them by weight.
     */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        WORLD_GENERATORS.add(generator);
    }

    /** Runs the generators for one chunk, each with a Random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        long seed = world.func_72905_C() ^ (chunkX * 0x9E3779B97F4A7C15L + chunkZ * 0xC2B2AE3D27D4EB4FL);
        for (IWorldGenerator generator : WORLD_GENERATORS) {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
