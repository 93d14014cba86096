/*
 * Runs the alloy furnace's per-tick work. Fuel in slot 0 keeps a burn timer going. While it burns
 * and the grid matches an AlloyRecipies entry, a cook counter climbs to 200 and then turns the
 * recipe's inputs in the grid into its output in slot 1. The burn timer falls on both sides, but
 * lighting fuel, cooking and alloying happen only on the server. The three timers are saved to NBT
 * beside the slots that InventoryTileEntity saves, and the two scaled getters turn them into bar
 * lengths for a screen.
 */
package se.zalverio.minecraft.block.sgublocks;

import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import se.zalverio.minecraft.recipe.AlloyRecipies;

/**
 * One fuel slot, one output slot and the 3x3 grid in slots 2 to 10. It burns as the smeltery does
 * and makes an alloy of the grid every 200 burning ticks.
 */
public class AlloyFurnaceTileEntity extends InventoryTileEntity {

    /**
     * Slot indices used by number; the grid's slot count follows from the size 11 passed to the
     * superclass.
     */
    public static int fuelSlot      = 0;
    public static int outputSlot    = 1;
    public static int firstGridSlot = 2;

    /**
     * Ticks of fuel left; 0 means not burning.
     */
    public int furnaceBurnTime;
    /**
     * Full burn time of the last fuel lit, the divisor of the fuel bar.
     */
    public int currentItemBurnTime;
    /**
     * Ticks spent on the current alloy, reset to 0 whenever burning or a match stops.
     */
    public int furnaceCookTime;

    public AlloyFurnaceTileEntity() {
        super(11, "container.alloyFurnace");
    }

    private ItemStack[] getGrid() {
        // The copy holds the same ItemStack objects as slots, so useInputs shrinking them shrinks
        // the slots themselves.
        return Arrays.copyOfRange(slots, firstGridSlot, slots.length);
    }

    /**
     * The grid holds an alloy's inputs and the output slot is empty or holds the same item with
     * room for the alloy.
     */
    private boolean canAlloy() {
        ItemStack output = AlloyRecipies.getOutput(getGrid());
        if (output == null) {
            return false;
        }
        ItemStack current = slots[outputSlot];
        // Example: 62 bronze ingots in the output and a recipe making 4 gives 66, over a stack
        // limit of 64, so alloying waits.
        return current == null || (current.func_77973_b() == output.func_77973_b()
                && current.field_77994_a + output.field_77994_a <= current.func_77976_d());
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();

        // Taken before the countdown, so the tick on which the fuel runs out still counts as a
        // change of state.
        boolean wasBurning = isBurning();
        boolean changed = false;

        if (furnaceBurnTime > 0) {
            // Counts down on the client too, so the client's copy of the timer also runs down.
            furnaceBurnTime--;
        }

        if (!this.field_145850_b.field_72995_K) {
            boolean canAlloy = canAlloy();

            // New fuel is lit only for an alloy; an emptied stack leaves its container item.
            if (furnaceBurnTime == 0 && canAlloy && isFuel(slots[fuelSlot])) {
                currentItemBurnTime = furnaceBurnTime = getItemBurnTime(slots[fuelSlot]);
                changed = true;
                if (--slots[fuelSlot].field_77994_a == 0) {
                    // With one fuel item left the decrement gives 0, and the slot takes the item's
                    // container item instead, which may be null.
                    slots[fuelSlot] = slots[fuelSlot].func_77973_b().getContainerItem(slots[fuelSlot]);
                }
            }

            if (isBurning() && canAlloy) {
                // Example: one 1600-tick fuel covers eight 200-tick alloys if the grid keeps
                // matching.
                if (++furnaceCookTime == 200) {
                    furnaceCookTime = 0;
                    alloyItem();
                    changed = true;
                }
            }
            else {
                // Progress is lost, not paused, when fuel or a match runs out.
                furnaceCookTime = 0;
            }
        }

        if (changed || wasBurning != isBurning()) {
            // Marks the tile entity changed when fuel was lit, an alloy was made, or burning began
            // or ended.
            this.func_70296_d();
        }
    }

    private void alloyItem() {
        ItemStack[] grid = getGrid();
        ItemStack output = AlloyRecipies.getOutput(grid);
        // The output is read before the inputs are taken, because afterwards the grid may no
        // longer match.
        AlloyRecipies.useInputs(grid);

        for (int i = firstGridSlot; i < slots.length; i++) {
            // useInputs leaves emptied stacks at size 0; clearing them here makes the slot read as
            // empty.
            if (slots[i] != null && slots[i].field_77994_a <= 0) {
                slots[i] = null;
            }
        }

        if (slots[outputSlot] == null) {
            // Copied so the slot never holds the recipe's own stack, which later alloys would also
            // hand out.
            slots[outputSlot] = output.func_77946_l();
        }
        else {
            slots[outputSlot].field_77994_a += output.field_77994_a;
        }
    }

    private int getItemBurnTime(ItemStack stack) {
        if (stack.func_77973_b() == Items.field_151129_at) {
            // Of the two fuels isFuel accepts, the one compared here burns 20000 ticks and the
            // other 1600.
            return 20000;
        }
        return 1600;
    }

    public boolean isFuel(ItemStack stack) {
        if (stack == null) {
            return false;
        }

        Item item = stack.func_77973_b();

        return item == Items.field_151044_h || item == Items.field_151129_at;
    }

    public boolean isBurning() {
        return furnaceBurnTime > 0;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Nothing may be put into the output slot; grid slots take any item, even one no recipe
        // uses.
        if (slot == outputSlot) {
            return false;
        }
        if (slot == fuelSlot) {
            return isFuel(stack);
        }
        return true;
    }

    public int getBurnTimeRemainingScaled(int scale) {
        if (this.currentItemBurnTime == 0) {
            // Avoids dividing by zero before any fuel has been lit, as after a fresh placement.
            this.currentItemBurnTime = 200;
        }
        // Example: 800 of 1600 ticks left on a scale of 13 gives 6.
        return furnaceBurnTime * scale / this.currentItemBurnTime;
    }

    public int getCookProgressScaled(int scale) {
        // Example: 100 of 200 ticks on a scale of 24 gives 12.
        return this.furnaceCookTime * scale / 200;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // These keys must match the ones written in func_145841_b.
        this.furnaceBurnTime = tag.func_74762_e("BurnTime");
        this.furnaceCookTime = tag.func_74762_e("CookTime");
        this.currentItemBurnTime = tag.func_74762_e("CurrentItemBurnTime");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("BurnTime", this.furnaceBurnTime);
        tag.func_74768_a("CookTime", this.furnaceCookTime);
        tag.func_74768_a("CurrentItemBurnTime", this.currentItemBurnTime);
    }
}
