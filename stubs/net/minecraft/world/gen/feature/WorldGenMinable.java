package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class WorldGenMinable {
    private final Block block;
    private final int count;
    private final Block target;

    public WorldGenMinable(Block block, int count, Block target) {
        this.block = block;
        this.count = count;
        this.target = target;
    }

    /** Walks from x, y, z one block at a time, count steps, turning target into block. */
    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        // The game carves an elongated blob, not this random walk.
        for (int i = 0; i < count; i++) {
            if (world.func_147439_a(x, y, z) == target) {
                world.func_147465_d(x, y, z, block, 0, 2);
            }
            x += random.nextInt(3) - 1;
            y += random.nextInt(3) - 1;
            z += random.nextInt(3) - 1;
        }
        return true;
    }
}
