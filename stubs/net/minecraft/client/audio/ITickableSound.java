package net.minecraft.client.audio;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public interface ITickableSound extends ISound {
    void func_73660_a();

    boolean func_147667_k();
}
