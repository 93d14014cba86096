package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class ScaledResolution {
    private final int width;

    public ScaledResolution(Minecraft mc, int width, int height) {
        // Stores the width unscaled, unlike the game.
        this.width = width;
    }

    public int func_78326_a() {
        return width;
    }

    public double func_78327_c() {
        return width;
    }
}
