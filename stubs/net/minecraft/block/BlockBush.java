package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class BlockBush extends Block {
    public BlockBush(Material material) {
        super(material);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }
}
