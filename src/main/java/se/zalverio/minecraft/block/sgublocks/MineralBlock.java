package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Base of the mineral blocks. A gem lets light through, so it is not an opaque cube.
 */
public class MineralBlock extends Block {

    private final boolean gem;

    protected MineralBlock(Material material, boolean gem) {
        super(material);
        this.gem = gem;
    }

    @Override
    public boolean func_149662_c() {
        // A gem reports itself as not opaque, so faces next to it are still drawn.
        return !gem;
    }
}
