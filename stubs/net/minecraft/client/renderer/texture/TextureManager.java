package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class TextureManager {
    /** The image last bound. */
    public BufferedImage bound;

    /** Loads assets/domain/path from the classpath; fails when it is missing. */
    public void func_110577_a(ResourceLocation location) {
        String name = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                // The game binds its missing-texture image instead of throwing.
                throw new IllegalStateException("missing texture " + name);
            }
            bound = ImageIO.read(in);
        }
        catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
