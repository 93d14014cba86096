package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    /**
     * Nothing here strips members marked with this, unlike FML, which removes them on the other
     * side.
     */
    Side value();
}
