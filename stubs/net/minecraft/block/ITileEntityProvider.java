package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public interface ITileEntityProvider {
    TileEntity func_149915_a(World world, int meta);
}
