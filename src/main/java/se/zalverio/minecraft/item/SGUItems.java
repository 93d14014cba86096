/*
 * Creates each plain item and the jetpack once, registers it with Forge under its name, and keeps
 * it in a public static field that the recipes, slots and jetpack checks read. The fields stay
 * null until init runs from pre-init, before the blocks.
 */
package se.zalverio.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import se.zalverio.minecraft.block.SGUCreativeTab;

/**
 * The mod's items, created and registered by init from the mod's pre-init. The kind of a slag
 * stack, 0 to 4, is its damage.
 */
public class SGUItems {

    public static Item slag, aluminumIngot, titaniumIngot, copperIngot, sguIronOre, zincBlende, zincIngot,
            silver, silverIngot, lithium, lithiumIngot, tin, tinIngot, tantalum, tantalumIngot, wolfram,
            wolframIngot, ree, reeIngot, bronzeIngot, brassIngot;
    public static Item jetpack;

    public static void init() {
        // Marks slag as having subtypes, so stacks with different damage count as different items.
        slag = item("slag").func_77627_a(true);
        aluminumIngot = item("aluminumIngot");
        titaniumIngot = item("titaniumIngot");
        copperIngot = item("copperIngot");
        sguIronOre = item("sguIronOre");
        zincBlende = item("zincBlende");
        zincIngot = item("zincIngot");
        silver = item("silver");
        silverIngot = item("silverIngot");
        lithium = item("lithium");
        lithiumIngot = item("lithiumIngot");
        tin = item("tin");
        tinIngot = item("tinIngot");
        tantalum = item("tantalum");
        tantalumIngot = item("tantalumIngot");
        wolfram = item("wolfram");
        wolframIngot = item("wolframIngot");
        ree = item("ree");
        reeIngot = item("reeIngot");
        bronzeIngot = item("bronzeIngot");
        brassIngot = item("brassIngot");
        // The jetpack also goes through register, so it gets the same kind of name, texture and
        // tab.
        jetpack = register(new ItemJetpack(), "jetpack");
    }

    private static Item item(String name) {
        return register(new Item(), name);
    }

    private static Item register(Item item, String name) {
        // Example: zincIngot gets the unlocalized name zincIngot, the texture sgu:zincIngot and
        // the mod's creative tab before registration.
        item.func_77655_b(name).func_111206_d("sgu:" + name).func_77637_a(SGUCreativeTab.instance);
        GameRegistry.registerItem(item, name);
        return item;
    }
}
