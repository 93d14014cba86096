package net.minecraft.item;

import net.minecraft.block.Block;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        this.unlocalizedName = block.unlocalizedName;
    }
}
