package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class FontRenderer {
    /** What was drawn, in order: "text x y colour". */
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int colour) {
        drawn.add(text + " " + x + " " + y + " " + colour);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Every character counts as 6 here, while the game sums each glyph's own width.
        return text.length() * 6;
    }
}
