/*
 * On each server tick, adds CHARGE_PER_TICK to the item in the one slot through that item's
 * ChargeController, which keeps the charge within capacity. It also records whether it charged
 * this tick and whether the item can still take charge.
 */
package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.item.ItemStack;

import se.zalverio.minecraft.item.CharageableItem;
import se.zalverio.minecraft.item.ChargeController;

/**
 * One slot, in which a chargeable item gains charge every server tick until it is full.
 */
public class BatteryChargerTileEntity extends InventoryTileEntity {

    public static int chargeSlot = 0;
    /**
     * With ItemJetpack's capacity of 1000, an empty jetpack fills in 100 ticks.
     */
    public static final int CHARGE_PER_TICK = 10;

    private boolean canCharge;
    private boolean isCharging;

    public BatteryChargerTileEntity() {
        super(1, "container.batteryCharger");
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();

        if (this.field_145850_b.field_72995_K) {
            // Charging happens only on the server; on the client the flags change only through the
            // setters.
            return;
        }
        isCharging = false;
        if (isChargeable(slots[chargeSlot])) {
            ChargeController controller = ((CharageableItem) slots[chargeSlot].func_77973_b()).getController();
            // Example: at 995 the sum 1005 is clamped to 1000 by setCharge.
            controller.setCharge(slots[chargeSlot], controller.getCharge(slots[chargeSlot]) + CHARGE_PER_TICK);
            isCharging = true;
            // Marks the tile entity changed on each tick it charges.
            this.func_70296_d();
        }
        // Read after charging, so on the tick an item becomes full isCharging is true while
        // canCharge is already false.
        canCharge = isChargeable(slots[chargeSlot]);
    }

    /**
     * A chargeable item that is not full.
     */
    private boolean isChargeable(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof CharageableItem
                && !((CharageableItem) stack.func_77973_b()).getController().isFull(stack);
    }

    public boolean canCharge() {
        return canCharge;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCanCharge(boolean canCharge) {
        this.canCharge = canCharge;
    }

    public void setIsCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Accepts a chargeable item even when full; it stays in the slot without gaining charge.
        return stack != null && stack.func_77973_b() instanceof CharageableItem;
    }
}
