package se.zalverio.minecraft.item;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Reads and changes the charge of a chargeable item's battery, kept on the stack's NBT. A stack
 * that never had a charge is empty.
 */
public class ChargeController {

    private final int capacity;

    public ChargeController(int capacity) {
        this.capacity = capacity;
    }

    public int getCharge(ItemStack stack) {
        // A stack without a tag reads as 0, and no tag is created.
        return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("Charge") : 0;
    }

    /**
     * Sets the charge, kept between empty and full.
     */
    public void setCharge(ItemStack stack, int charge) {
        if (!stack.func_77942_o()) {
            // The tag is created on the first write.
            stack.func_77982_d(new NBTTagCompound());
        }
        // For example, with capacity 1000, 1005 stores 1000 and -1 stores 0.
        stack.func_77978_p().func_74768_a("Charge", Math.max(0, Math.min(capacity, charge)));
    }

    public boolean isFull(ItemStack stack) {
        return getCharge(stack) >= capacity;
    }

    /**
     * The part of the battery that is empty: 0 when full, 1 when empty.
     */
    public double getChargeforDisplay(ItemStack stack) {
        // For example, 250 of 1000 gives 0.75.
        return 1.0 - (double) getCharge(stack) / capacity;
    }
}
