package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class Item {
    /** Every item made, its index its id. */
    public static final List<Item> REGISTRY = new ArrayList<Item>();
    public static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    public String unlocalizedName;
    public String textureName;
    public CreativeTabs creativeTab;
    public boolean hasSubtypes;
    protected int maxStackSize = 64;
    private int maxDamage;
    private Item containerItem;

    public Item() {
        // Every new Item joins this list here, its index its id; the game assigns ids only on
        // registration.
        REGISTRY.add(this);
    }

    public static Item func_150898_a(Block block) {
        return BLOCK_ITEMS.get(block);
    }

    public Item func_77655_b(String name) {
        unlocalizedName = "item." + name;
        return this;
    }

    public Item func_111206_d(String texture) {
        textureName = texture;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_77627_a(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77642_a(Item item) {
        containerItem = item;
        return this;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return containerItem == null ? null : new ItemStack(containerItem);
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return (double) stack.func_77960_j() / stack.func_77958_k();
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }
}
