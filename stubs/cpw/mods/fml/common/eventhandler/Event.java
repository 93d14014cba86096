package cpw.mods.fml.common.eventhandler;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Event {
    public boolean isCancelable() {
        // Always false in this stub, while Forge returns true for events marked as cancelable.
        return false;
    }
}
