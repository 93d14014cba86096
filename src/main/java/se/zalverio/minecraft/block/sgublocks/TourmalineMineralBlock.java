/*
 * Declares a mineral block in the SGU creative tab, named TourmalineBlock with texture
 * sgu:tourmaline_block, passing true to MineralBlock.
 */
package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.material.Material;

import se.zalverio.minecraft.block.SGUCreativeTab;

public class TourmalineMineralBlock extends MineralBlock {

    protected TourmalineMineralBlock(Material material) {
        super(material, true);

        this.func_149647_a(SGUCreativeTab.instance);
        this.func_149663_c("TourmalineBlock");
        this.func_149658_d("sgu:tourmaline_block");
    }

}
