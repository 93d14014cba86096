package org.lwjgl.opengl;

/** Stand-in for LWJGL and the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class GL11 {
    /** Nothing is drawn here. */
    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
