/*
 * Declares Viscaria, a bush block of Material.field_151585_k shown in the SGU creative tab, with
 * name Viscaria and texture sgu:viscaria.
 */
package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;

import se.zalverio.minecraft.block.SGUBlock;
import se.zalverio.minecraft.block.SGUCreativeTab;

public class Viscaria extends BlockBush implements SGUBlock {

    public Viscaria() {
        super(Material.field_151585_k);

        this.func_149647_a(SGUCreativeTab.instance);
        this.func_149663_c("Viscaria");
        this.func_149658_d("sgu:viscaria");
    }

}
