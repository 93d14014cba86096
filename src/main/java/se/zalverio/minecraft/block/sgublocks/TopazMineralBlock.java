/*
 * Declares a mineral block in the SGU creative tab, named TopazBlock with texture sgu:topaz_block,
 * passing true to MineralBlock.
 */
package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.material.Material;

import se.zalverio.minecraft.block.SGUCreativeTab;

public class TopazMineralBlock extends MineralBlock {

    protected TopazMineralBlock(Material material) {
        super(material, true);

        this.func_149647_a(SGUCreativeTab.instance);
        this.func_149663_c("TopazBlock");
        this.func_149658_d("sgu:topaz_block");
    }

}
