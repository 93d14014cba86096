package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Stand-in for FML and the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. Loads a
 * mod as FML does and, run as a program, lays a plain world for the seed given, runs the
 * registered world generators over a few chunks and prints the blocks they hold before and after.
 */
public class Loader {

    /** Creates the mod, sets its instance field and calls its pre-init, then its init handlers. */
    public static Object load(Class<?> modClass, Side side) throws ReflectiveOperationException {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        // Only pre-init and then init are sent; FML also sends construction and post-init events,
        // so post-init handlers never run here.
        Object[] events = { new FMLPreInitializationEvent(side), new FMLInitializationEvent(side) };
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    public static void main(String[] args) throws Exception {
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 0L;
        load(Class.forName("se.zalverio.minecraft.SGUMod"), Side.CLIENT);
        World world = new World(seed, 0, false);
        int chunks = 4;
        java.util.Random random = new java.util.Random(seed);
        for (int x = 0; x < chunks * 16; x++) {
            for (int z = 0; z < chunks * 16; z++) {
                int top = 60 + (int) (6 * Math.sin(x / 9.0) * Math.cos(z / 7.0));
                for (int y = 0; y <= top; y++) {
                    world.func_147449_b(x, y, z, y == top ? Blocks.field_150349_c : y > top - 4 ? Blocks.field_150346_d : Blocks.field_150348_b);
                }
                if (top < 58) {
                    world.func_147449_b(x, top, z, Blocks.field_150354_m);
                    for (int y = top + 1; y < 58; y++) {
                        world.func_147449_b(x, y, z, Blocks.field_150355_j);
                    }
                }
                else if (random.nextInt(40) == 0) {
                    world.func_147449_b(x, top - 1 - random.nextInt(20), z, Blocks.field_150354_m);
                }
            }
        }
        print("before", count(world, chunks));
        for (int chunkX = 0; chunkX < chunks; chunkX++) {
            for (int chunkZ = 0; chunkZ < chunks; chunkZ++) {
                // Both chunk providers are null here, while the game passes its chunk generator
                // and provider to each generator.
                GameRegistry.generateWorld(chunkX, chunkZ, world, null, null);
            }
        }
        print("after", count(world, chunks));
    }

    private static Map<String, Integer> count(World world, int chunks) {
        Map<String, Integer> counts = new TreeMap<String, Integer>();
        for (int x = 0; x < chunks * 16; x++) {
            for (int z = 0; z < chunks * 16; z++) {
                for (int y = 0; y < 256; y++) {
                    Block block = world.func_147439_a(x, y, z);
                    String name = block.unlocalizedName != null ? block.unlocalizedName : block.getClass().getSimpleName();
                    counts.merge(name, 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    private static void print(String title, Map<String, Integer> counts) {
        System.out.println("Blocks " + title + " generation:");
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            System.out.printf("  %-24s %7d%n", entry.getKey(), entry.getValue());
        }
    }
}
