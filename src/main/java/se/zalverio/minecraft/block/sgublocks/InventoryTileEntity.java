/*
 * Keeps a fixed array of item slots behind the IInventory calls that containers use. It writes the
 * non-empty slots to NBT as a list of compounds, each tagged with its slot index, and reads them
 * back into a fresh array.
 */
package se.zalverio.minecraft.block.sgublocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The slots of the alloy furnace and the battery charger, their IInventory members and their save
 * to NBT, as SmelteryTileEntity keeps its own.
 */
public abstract class InventoryTileEntity extends TileEntity implements IInventory {

    /**
     * Sized once by the subclass; a null entry is an empty slot. Reading NBT replaces the array
     * with a new one of the same length.
     */
    protected ItemStack[] slots;
    private final String name;

    protected InventoryTileEntity(int size, String name) {
        this.slots = new ItemStack[size];
        this.name = name;
    }

    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return slots[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        // Example: taking 4 from a stack of 10 splits off 4 and leaves 6; taking 10 or more
        // returns the whole stack and empties the slot.
        if (slots[slot] == null) {
            return null;
        }
        if (slots[slot].field_77994_a <= amount) {
            ItemStack itemstack = slots[slot];
            slots[slot] = null;
            return itemstack;
        }
        return slots[slot].func_77979_a(amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    @Override
    public String func_145825_b() {
        return name;
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        // The most of one item any slot may hold through this inventory.
        return 64;
    }

    /** While this is still the tile entity at its place and the player is within 8 blocks of it. */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
                && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
        // Starts from an empty array, so a slot missing from the saved list reads as empty.
        this.slots = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound.func_74771_c("Slot");

            // Entries whose index falls outside this inventory's size are skipped.
            if (slot >= 0 && slot < this.slots.length) {
                this.slots[slot] = ItemStack.func_77949_a(nbttagcompound);
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // The index is saved as a byte, which holds slot numbers up to 127.
                nbttagcompound.func_74774_a("Slot", (byte) i);
                this.slots[i].func_77955_b(nbttagcompound);
                nbttaglist.func_74742_a(nbttagcompound);
            }
        }

        // Saved under the key Items, which func_145839_a reads back.
        tag.func_74782_a("Items", nbttaglist);
    }
}
