/*
 * A stone block whose tile entity is a BatteryChargerTileEntity. Right-clicking asks Forge to open
 * GUI id BATTERY_CHARGER, which SGUGuiHandler turns into the charger's container and screen.
 */
package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import se.zalverio.minecraft.SGUMod;
import se.zalverio.minecraft.block.SGUCreativeTab;
import se.zalverio.minecraft.ui.SGUGuiHandler;

/**
 * Holds a BatteryChargerTileEntity and opens its screen when right-clicked.
 */
public class BatteryCharger extends BlockContainer {

    public BatteryCharger() {
        super(Material.field_151576_e);

        this.func_149647_a(SGUCreativeTab.instance);
        this.func_149663_c("BatteryCharger");
        this.func_149658_d("sgu:battery_charger");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new BatteryChargerTileEntity();
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Runs on both sides; the handler builds the server container or the client screen from
        // the tile entity at x, y, z, and returning true consumes every click.
        player.openGui(SGUMod.instance, SGUGuiHandler.BATTERY_CHARGER, world, x, y, z);
        return true;
    }
}
