package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public abstract class CreativeTabs {
    public final String label;

    /**
     * Not added to the tab list, unlike the game.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }

    public abstract Item func_78016_d();
}
