package net.minecraft.util;

import java.util.Random;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class MathHelper {
    public static float func_76126_a(float value) {
        // Exact sine; the game uses a table.
        return (float) Math.sin(value);
    }

    /** A random int from min to max, both included; min when max is not above it. */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : min + random.nextInt(max - min + 1);
    }
}
