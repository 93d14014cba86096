/*
 * Declares a mineral block in the SGU creative tab, named TantalumBlock with texture
 * sgu:tantalum_block, passing false to MineralBlock.
 */
package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.material.Material;

import se.zalverio.minecraft.block.SGUBlock;
import se.zalverio.minecraft.block.SGUCreativeTab;

public class TantalumBlock extends MineralBlock implements SGUBlock {

	protected TantalumBlock(Material material) {
		super(material, false);

		this.func_149647_a(SGUCreativeTab.instance);
		this.func_149663_c("TantalumBlock");
        this.func_149658_d("sgu:tantalum_block");
	}
}
