package net.minecraft.inventory;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public interface ICrafting {
    void func_71112_a(Container container, int id, int value);
}
