package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class NBTTagList extends NBTBase {
    private final List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();

    public int func_74745_c() {
        return tags.size();
    }

    public NBTTagCompound func_150305_b(int index) {
        // Out-of-range index throws here; the game returns an empty compound.
        return tags.get(index);
    }

    public void func_74742_a(NBTBase tag) {
        tags.add((NBTTagCompound) tag);
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTTagCompound tag : tags) {
            copy.tags.add((NBTTagCompound) tag.func_74737_b());
        }
        return copy;
    }
}
