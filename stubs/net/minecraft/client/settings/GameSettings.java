package net.minecraft.client.settings;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class GameSettings {
    public KeyBinding field_74314_A = new KeyBinding();
}
