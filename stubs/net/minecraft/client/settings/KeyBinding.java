package net.minecraft.client.settings;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class KeyBinding {
    /** Held down by the player. */
    public boolean pressed;

    public boolean func_151470_d() {
        return pressed;
    }
}
