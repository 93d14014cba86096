package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public interface ISound {
    ResourceLocation func_147650_b();

    enum AttenuationType { NONE, LINEAR }
}
