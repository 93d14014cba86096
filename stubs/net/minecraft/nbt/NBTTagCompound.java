package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new HashMap<String, Object>();

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public int[] func_74759_k(String key) {
        Object value = values.get(key);
        return value instanceof int[] ? ((int[]) value).clone() : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /** The list under key, or an empty one; type 10 is a list of compounds. */
    public NBTTagList func_150295_c(String key, int type) {
        // The type argument goes unchecked here; the game's compound gives an empty list when a
        // non-empty stored list holds another tag type.
        Object value = values.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public void func_74774_a(String key, byte value) {
        values.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74783_a(String key, int[] value) {
        values.put(key, value.clone());
    }

    public void func_74782_a(String key, NBTBase tag) {
        values.put(key, tag);
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof NBTBase) {
                value = ((NBTBase) value).func_74737_b();
            }
            else if (value instanceof int[]) {
                value = ((int[]) value).clone();
            }
            copy.values.put(entry.getKey(), value);
        }
        return copy;
    }
}
