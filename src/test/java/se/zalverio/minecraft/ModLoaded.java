package se.zalverio.minecraft;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

/**
 * Loads the mod once per test run, on the client side, as the example does.
 */
public final class ModLoaded {

    private static boolean loaded;

    private ModLoaded() {
    }

    public static synchronized void load() {
        if (!loaded) {
            try {
                Loader.load(SGUMod.class, Side.CLIENT);
            }
            catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Set only after Loader.load returns, so a failed load is retried and rethrown on
            // every later call.
            loaded = true;
        }
    }
}
