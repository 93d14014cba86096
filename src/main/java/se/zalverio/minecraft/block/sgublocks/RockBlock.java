package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import se.zalverio.minecraft.block.SGUBlock;
import se.zalverio.minecraft.block.SGUCreativeTab;

/**
 * The rock, ore and sand blocks that SGUWorldGen places, as hard as stone, named and textured
 * after their name.
 */
public class RockBlock extends Block implements SGUBlock {

    /**
     * Created through SGUBlocks.rock, which registers the block under this same name.
     */
    protected RockBlock(String name) {
        super(Material.field_151576_e);

        this.func_149647_a(SGUCreativeTab.instance);
        this.func_149663_c(name);
        // Each name needs an "sgu:" texture with exactly that name.
        this.func_149658_d("sgu:" + name);
        this.func_149711_c(1.5F);
    }
}
