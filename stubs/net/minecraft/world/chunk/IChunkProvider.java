package net.minecraft.world.chunk;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public interface IChunkProvider {
}
