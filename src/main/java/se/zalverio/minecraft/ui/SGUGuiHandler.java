/*
 * Maps a GUI id and block position to the object Forge opens. The server gets a container holding
 * the tile entity's slots, and the client gets a screen drawn from the same tile entity. Both
 * methods look the tile entity up again, so the id and position that AlloyFurnace and
 * BatteryCharger pass to openGui must agree.
 */
package se.zalverio.minecraft.ui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import se.zalverio.minecraft.block.sgublocks.AlloyFurnaceTileEntity;
import se.zalverio.minecraft.block.sgublocks.BatteryChargerTileEntity;

/**
 * Opens the alloy furnace's and the battery charger's containers on the server and their screens
 * on the client, for the tile entity at x, y, z.
 */
public class SGUGuiHandler implements IGuiHandler {

    /**
     * These ids are the ones the blocks pass to openGui; changing one means changing both.
     */
    public static final int ALLOY_FURNACE = 0;
    public static final int BATTERY_CHARGER = 1;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        // The type check covers an id paired with the wrong block, or a block removed before the
        // GUI opens.
        if (id == ALLOY_FURNACE && tileEntity instanceof AlloyFurnaceTileEntity) {
            return new AlloyFurnaceContainer(player, (AlloyFurnaceTileEntity) tileEntity);
        }
        if (id == BATTERY_CHARGER && tileEntity instanceof BatteryChargerTileEntity) {
            return new BatteryChargerContainer(player, (BatteryChargerTileEntity) tileEntity);
        }
        // Null means no GUI is opened.
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (id == ALLOY_FURNACE && tileEntity instanceof AlloyFurnaceTileEntity) {
            return new AlloyFurnaceGUI(player, (AlloyFurnaceTileEntity) tileEntity);
        }
        if (id == BATTERY_CHARGER && tileEntity instanceof BatteryChargerTileEntity) {
            return new BatteryChargerGUI(player, (BatteryChargerTileEntity) tileEntity);
        }
        return null;
    }
}
