/*
 * Holds the mod's items and blocks in one creative tab under the label sgu, shown with the granite
 * block's item.
 */
package se.zalverio.minecraft.block;

import net.minecraft.item.Item;

import se.zalverio.minecraft.block.sgublocks.SGUBlocks;

/**
 * The mod's creative tab, shown with the granite block.
 */
public class SGUCreativeTab extends net.minecraft.creativetab.CreativeTabs {

    public static final SGUCreativeTab instance = new SGUCreativeTab();

    private SGUCreativeTab() {
        super("sgu");
    }

    @Override
    public Item func_78016_d() {
        // Reads SGUBlocks.granite when the icon is asked for, so SGUBlocks.init must have run
        // first.
        return Item.func_150898_a(SGUBlocks.granite);
    }
}
