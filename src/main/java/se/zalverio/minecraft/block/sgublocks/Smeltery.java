package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import se.zalverio.minecraft.block.SGUCreativeTab;

/**
 * Holds a SmelteryTileEntity, filled and emptied through its sides. Metadata 1 marks it lit.
 */
public class Smeltery extends BlockContainer {

    public Smeltery() {
        super(Material.field_151576_e);

        this.func_149647_a(SGUCreativeTab.instance);
        this.func_149663_c("Smeltery");
        this.func_149658_d("sgu:smeltery");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Each placed smeltery gets its own tile entity.
        return new SmelteryTileEntity();
    }

    /**
     * Marks the smeltery lit or unlit. Only the metadata changes, so the tile entity stays.
     */
    public static void updateState(World world, int x, int y, int z, boolean burning) {
        // Flag 2 sends the change to clients without updating neighbouring blocks.
        world.func_72921_c(x, y, z, burning ? 1 : 0, 2);
    }

    @Override
    public int getLightValue(IBlockAccess world, int x, int y, int z) {
        // A lit smeltery gives light 13; any other metadata gives none.
        return world.func_72805_g(x, y, z) == 1 ? 13 : 0;
    }
}
