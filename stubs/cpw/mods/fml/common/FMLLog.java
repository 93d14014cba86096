package cpw.mods.fml.common;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class FMLLog {
    public static void info(String format, Object... args) {
        // Prints to standard error, whereas FML writes through its logger.
        System.err.println("[FML] " + String.format(format, args));
    }
}
