package net.minecraft.util;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class ResourceLocation {
    /**
     * Compares by identity, unlike the game.
     */
    private final String domain;
    private final String path;

    /** "domain:path", or a path in the minecraft domain. */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = location.substring(colon + 1);
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
