package net.minecraft.client.audio;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class SoundHandler {
    private final List<ISound> playing = new ArrayList<ISound>();

    /** Plays sound when its domain's sounds.json names its event. */
    public void func_147682_a(ISound sound) {
        String name = "assets/" + sound.func_147650_b().func_110624_b() + "/sounds.json";
        try (InputStream in = SoundHandler.class.getClassLoader().getResourceAsStream(name)) {
            String json = in == null ? "" : new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // This is a plain text match on sounds.json, while the game looks the sound up in its
            // loaded registry.
            if (json.contains("\"" + sound.func_147650_b().func_110623_a() + "\"")) {
                playing.add(sound);
            }
        }
        catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean func_147692_c(ISound sound) {
        return playing.contains(sound);
    }

    /** One tick: updates the tickable sounds and drops those done. */
    public void func_73660_a() {
        for (Iterator<ISound> it = playing.iterator(); it.hasNext();) {
            ISound sound = it.next();
            if (sound instanceof ITickableSound) {
                ((ITickableSound) sound).func_73660_a();
                if (((ITickableSound) sound).func_147667_k()) {
                    it.remove();
                }
            }
        }
    }

    public List<ISound> playing() {
        return playing;
    }
}
