package se.zalverio.minecraft.world;

/**
 * The simplex noise SGUWorldGen samples, handed on to JOML's.
 */
public class SimplexNoise {

    public static double noise(double x, double y) {
        // Coordinates are narrowed to float, so large values lose precision.
        return org.joml.SimplexNoise.noise((float) x, (float) y);
    }

    public static double noise(double x, double y, double z) {
        return org.joml.SimplexNoise.noise((float) x, (float) y, (float) z);
    }
}
