package net.minecraft.nbt;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public abstract class NBTBase {
    public abstract NBTBase func_74737_b();
}
