package net.minecraft.client.resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class I18n {
    private static Properties lang;

    /** The key's text from assets/<domain>/lang/en_US.lang on the classpath, or the key. */
    public static String func_135052_a(String key, Object... args) {
        if (lang == null) {
            lang = new Properties();
            try {
                Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    File[] domains = new File(roots.nextElement().toURI()).listFiles();
                    for (File domain : domains == null ? new File[0] : domains) {
                        File file = new File(domain, "lang/en_US.lang");
                        if (file.isFile()) {
                            try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                                lang.load(in);
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // A bad format string throws here, where the game's I18n returns a format-error text; only
        // en_US is read, never the chosen language.
        return String.format(lang.getProperty(key, key), args);
    }
}
