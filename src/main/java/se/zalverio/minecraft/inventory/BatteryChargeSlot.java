/*
 * Limits the battery charger's slot in a container to chargeable items, one at a time, matching
 * what BatteryChargerTileEntity accepts.
 */
package se.zalverio.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import se.zalverio.minecraft.item.CharageableItem;

/**
 * The battery charger's slot: one chargeable item at a time.
 */
public class BatteryChargeSlot extends Slot {

    public BatteryChargeSlot(EntityPlayer player, IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // A full item is accepted too; the tile entity stops charging it.
        return stack != null && stack.func_77973_b() instanceof CharageableItem;
    }

    @Override
    public int func_75219_a() {
        return 1;
    }
}
