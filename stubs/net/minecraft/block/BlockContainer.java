package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
    protected BlockContainer(Material material) {
        super(material);
    }
}
