package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Gui {
    /** What was drawn, in order: "rect x y u v w h" and "hline x1 x2 y colour". */
    public final List<String> drawn = new ArrayList<String>();

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        drawn.add("rect " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    protected void func_73730_a(int startX, int endX, int y, int colour) {
        drawn.add("hline " + Math.min(startX, endX) + " " + Math.max(startX, endX) + " " + y + " " + Integer.toHexString(colour));
    }
}
