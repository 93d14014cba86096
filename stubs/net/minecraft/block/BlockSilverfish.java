package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class BlockSilverfish extends Block {
    public BlockSilverfish() {
        // The game's BlockSilverfish has the clay material, not the one given here.
        super(Material.field_151576_e);
    }
}
