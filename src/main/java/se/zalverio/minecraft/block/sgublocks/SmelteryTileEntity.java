/*
 * Runs a six-slot smelter block with three fuel slots, one input, one output and one slag slot,
 * and gives each fuel slot its own burn timer in furnaceBurnTimes. Each tick, func_145845_h counts
 * the timers down and reads the input's fuel and input costs from SmelteryRecipies. It lights as
 * many leading fuel slots as the recipe costs, and advances furnaceCookTime while those slots burn
 * and canSmelt holds. At 200 ticks, smeltItem moves the recipe output and slag into their slots
 * and takes the input cost from the input stack. Slot contents and timers are written by
 * func_145841_b and restored by func_145839_a.
 */
package se.zalverio.minecraft.block.sgublocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import se.zalverio.minecraft.item.SGUItems;
import se.zalverio.minecraft.recipe.SmelteryRecipies;

public class SmelteryTileEntity extends TileEntity implements ISidedInventory {

    /**
     * Fixed indices into slots; the fuel indices 0 to 2 also index furnaceBurnTimes, so the fuel
     * slots must stay the first three.
     */
    public static int fuelSlot1     = 0;
    public static int fuelSlot2     = 1;
    public static int fuelSlot3     = 2;
    public static int inputSlot     = 3;
    public static int outputSlot    = 4;
    public static int slagSlot      = 5;

    public static Random random = new Random();

    private ItemStack[] slots = new ItemStack[6];
    /**
     * Ticks left to burn for each fuel slot, using the same indices 0 to 2 as fuelSlot1 to
     * fuelSlot3; a slot counts as burning while its value is above zero.
     */
    private int[] furnaceBurnTimes = new int[3];

    private final int[] slots_fuel1 = new int[] { fuelSlot1 };
    private final int[] slots_fuel2 = new int[] { fuelSlot2 };
    private final int[] slots_fuel3 = new int[] { fuelSlot3 };
    private final int[] slots_input = new int[] { inputSlot };
    /**
     * One single-slot array per fuel slot, picked in turn by func_94128_d.
     */
    private final int[][] slots_fuel = new int[][] { slots_fuel1, slots_fuel2, slots_fuel3 };
    private final int[] slots_output = new int[] { outputSlot, slagSlot };

    /**
     * Index into slots_fuel of the fuel slot last handed out for a side other than 0 or 1.
     */
    private int automationSlotCounter = 0;

    /**
     * Written to and read from NBT as a short; the tick logic works from furnaceBurnTimes instead.
     */
    public int furnaceBurnTime;
    /**
     * Denominator for getBurnTimeRemainingScaled, set to the largest of the three timers when fuel
     * is lit.
     */
    public int currentItemBurnTime;
    public int furnaceCookTime;
    /**
     * Recipe costs of the current input, refreshed each tick while the input slot holds a stack;
     * they keep their last values once it empties.
     */
    private int currentFuelCost;
    private int currentInputCost;

    /**
     * Side 0 gets the output and slag slots and side 1 the input slot. Every other side gets a
     * single fuel slot, and each such call advances automationSlotCounter first. Starting from 0,
     * successive calls return fuel slot 2, 3, 1, 2, spreading inserted fuel across the three
     * slots.
     */
    @Override
    public int[] func_94128_d(int side) {
        if (side == 0) {
            return slots_output;
        }
        if (side == 1) {
            return slots_input;
        }
        else {
            automationSlotCounter++; // This will make the tile round robin when it automates
            // Wrapping after 2 keeps the index within the three entries of slots_fuel.
            if (automationSlotCounter > 2) {
                automationSlotCounter = 0;
            }
            return slots_fuel[automationSlotCounter];
        }
    }

    /**
     * Accepts every insertion whatever the slot, stack or side; which slots a side reaches is
     * decided in func_94128_d.
     */
    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return true;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return true;
    }

    /**
     * One recipe run fits only if the input holds at least currentInputCost items, output and slag
     * are below their stack limits, and the output slot holds the recipe's item. Both results must
     * also fit. currentInputCost comes from the tick code, so it reflects the input as of the
     * latest tick.
     */
    private boolean canSmelt() {

        if (slots[outputSlot] != null && slots[outputSlot].field_77994_a >= slots[outputSlot].func_77976_d()) {
            return false;
        }
        if (slots[inputSlot] == null || slots[inputSlot].field_77994_a < currentInputCost) {
            return false;
        }
        if (slots[slagSlot] != null && slots[slagSlot].field_77994_a >= slots[slagSlot].func_77976_d()) {
            return false;
        }

        ItemStack output = SmelteryRecipies.getOutput(slots[inputSlot]);
        ItemStack slag = SmelteryRecipies.getSlag(slots[inputSlot]);
        int recipieSlagId = SmelteryRecipies.getSlagId(slots[inputSlot]);

        if (slots[outputSlot] != null && slots[outputSlot].func_77973_b() != output.func_77973_b()) {
            return false;

        }
        // The recipe's output and slag must fit in their stacks.
        if (slots[outputSlot] != null && slots[outputSlot].field_77994_a + output.field_77994_a > slots[outputSlot].func_77976_d()) {
            return false;
        }
        // A recipe may have no slag; then the slag slot only has to be non-full.
        if (slag != null && slots[slagSlot] != null && slots[slagSlot].field_77994_a + slag.field_77994_a > slots[slagSlot].func_77976_d()) {
            return false;
        }

        // The slag slot holds one kind at a time, told apart by its damage value.
        if (slots[slagSlot] != null) {
            // Input that is itself slag may stack onto slag of damage 4, the value smeltItem gives
            // slag made from slag input, whatever its recipe slag id.
            if (slots[inputSlot].func_77973_b() == SGUItems.slag && slots[slagSlot].func_77960_j() == 4) {
                return true;
            }

            int currentSlagId = slots[slagSlot].func_77960_j();

            if (currentSlagId != recipieSlagId) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return slots[slot];
    }

    /**
     * When the slot holds amount or fewer, the whole stack is removed and returned. Otherwise
     * func_77979_a splits amount items off and the rest stays. An empty slot gives null.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (slots[slot] != null) {
            ItemStack itemstack;
            if (slots[slot].field_77994_a <= amount) {
                itemstack = slots[slot];
                slots[slot] = null;
                return itemstack;
            }
            else {
                itemstack = slots[slot].func_77979_a(amount);
                if (slots[slot].field_77994_a == 0) {
                    slots[slot] = null;
                }
                return itemstack;
            }
        }
        else {
            return null;
        }
    }

    /**
     * Returns null for every slot.
     */
    @Override
    public ItemStack func_70304_b(int slot) {
        return null;
    }

    /**
     * Stores the stack as given, without checking func_94041_b or the stack limit.
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    @Override
    public String func_145825_b() {
        return "container.smeltery";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }


    /**
     * Counts one slot's timer down by a tick, stopping at zero, and returns this so the three
     * slots can be chained.
     */
    private SmelteryTileEntity decreaseBurnTime(int slot) {
        if (furnaceBurnTimes[slot] > 0) {
            furnaceBurnTimes[slot]--;
        }
        return this;
    }

    private boolean isBurning(int slot) {
        if (furnaceBurnTimes[slot] > 0) {
            return true;
        }
        return false;
    }

    /**
     * Compares the fuel cost with how many fuel slots hold any stack, not with which slots they
     * are.
     */
    private boolean enoughFuelForCost() {
        if (SmelteryRecipies.getFuelCost(slots[inputSlot]) > getNumberOfFuelsFilled()) {
            return false;
        }
        return true;
    }

    /**
     * Timers count down on every call, but lighting, cooking and the block state update run only
     * while the world's field_72995_K is false. func_70296_d is called after a smelt or a change
     * in lit state.
     */
    @Override
    public void func_145845_h() {
        super.func_145845_h();

        // Taken before this tick's countdown so a change in lit state can be detected at the end.
        boolean wasBurning = isBurning();
        boolean changed = false;

        decreaseBurnTime(fuelSlot1).decreaseBurnTime(fuelSlot2).decreaseBurnTime(fuelSlot3);

        if (!this.field_145850_b.field_72995_K) {

            if (slots[inputSlot] != null) {

                currentInputCost = SmelteryRecipies.getInputCost(slots[inputSlot]);
                currentFuelCost = SmelteryRecipies.getFuelCost(slots[inputSlot]);

                boolean enoughFuel = false;

                // A cost of N needs the first N fuel slots lit; a cost outside 1 to 3 never counts
                // as enough.
                if (currentFuelCost == 1 && isBurning(fuelSlot1)) {
                    enoughFuel = true;
                }
                if (currentFuelCost == 2 && isBurning(fuelSlot1) && isBurning(fuelSlot2)) {
                    enoughFuel = true;
                }
                if (currentFuelCost == 3 && isBurning(fuelSlot1) && isBurning(fuelSlot2) && isBurning(fuelSlot3)) {
                    enoughFuel = true;
                }

                // Fuel is lit only when the needed slots are not all burning and a run could go
                // ahead. For cost 2, fuelSlot1 and fuelSlot2 must both pass func_94041_b or
                // nothing is lit.
                if (!enoughFuel && canSmelt() && enoughFuelForCost()) {
                    if (currentFuelCost == 1 && this.func_94041_b(fuelSlot1, slots[fuelSlot1])) {
                        // getBurnValue runs after the item count drops but before
                        // checkAndCleanFuelSlots. So the last item of a stack, now at count 0,
                        // still yields its burn value.
                        decreaseFuelSlot(fuelSlot1).setFurnaceBurnTime(fuelSlot1, getBurnValue(fuelSlot1));
                    }
                    else if (currentFuelCost == 2 && this.func_94041_b(fuelSlot1, slots[fuelSlot1]) && this.func_94041_b(fuelSlot2, slots[fuelSlot2])) {
                        decreaseFuelSlot(fuelSlot1).setFurnaceBurnTime(fuelSlot1, getBurnValue(fuelSlot1));
                        decreaseFuelSlot(fuelSlot2).setFurnaceBurnTime(fuelSlot2, getBurnValue(fuelSlot2));
                    }
                    else if (currentFuelCost == 3 && this.func_94041_b(fuelSlot1, slots[fuelSlot1]) && this.func_94041_b(fuelSlot2, slots[fuelSlot2]) && this.func_94041_b(fuelSlot3, slots[fuelSlot3])) {
                        decreaseFuelSlot(fuelSlot1).setFurnaceBurnTime(fuelSlot1, getBurnValue(fuelSlot1));
                        decreaseFuelSlot(fuelSlot2).setFurnaceBurnTime(fuelSlot2, getBurnValue(fuelSlot2));
                        decreaseFuelSlot(fuelSlot3).setFurnaceBurnTime(fuelSlot3, getBurnValue(fuelSlot3));
                    }

                    if (isBurning()) {
                        // The GUI scale uses one shared value, the longest time left of the three,
                        // so a lava bar does not read above full.
                        this.currentItemBurnTime = Math.max(furnaceBurnTimes[fuelSlot1], Math.max(furnaceBurnTimes[fuelSlot2], furnaceBurnTimes[fuelSlot3]));
                    }

                    // Count this tick against the freshly set burn times as well
                    decreaseBurnTime(fuelSlot1).decreaseBurnTime(fuelSlot2).decreaseBurnTime(fuelSlot3);

                    // Each fuel stack emptied above is swapped for whatever its item's
                    // getContainerItem returns.
                    checkAndCleanFuelSlots();

                }

            }

            // Recomputed after any lighting, so fuel lit this tick lets cooking advance in the
            // same tick.
            boolean isBurning = false;
            if (currentFuelCost == 1 && isBurning(fuelSlot1)) {
                isBurning = true;
            }
            if (currentFuelCost == 2 && isBurning(fuelSlot1) && isBurning(fuelSlot2)) {
                isBurning = true;
            }
            if (currentFuelCost == 3 && isBurning(fuelSlot1) && isBurning(fuelSlot2) && isBurning(fuelSlot3)) {
                isBurning = true;
            }

            if (isBurning && canSmelt()) {
                this.furnaceCookTime++;

                // 200 ticks per run, the same figure getCookProgressScaled divides by.
                if (this.furnaceCookTime == 200) {
                    this.furnaceCookTime = 0;
                    this.smeltItem();
                    changed = true;
                }

            } else {
                // Any tick without the needed fuel or without a possible run loses all progress.
                this.furnaceCookTime = 0;
            }

            // Compares whether any timer is running, not only the slots the recipe needs, before
            // and after this tick.
            if (wasBurning != isBurning()) {
                changed = true;
                Smeltery.updateState(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, isBurning());
            }
        }

        if (changed) {
            this.func_70296_d();
        }
    }

    /**
     * Ticks of burn per fuel item: 1600 for Items.field_151044_h, 20000 for Items.field_151129_at,
     * and 0 for anything else, including an empty slot.
     */
    private int getBurnValue(int slot) {
        int burnValue = 0;
        ItemStack stackInSlot = func_70301_a(slot);
        if (isFuel(stackInSlot)) {
            if (stackInSlot.func_77973_b() == Items.field_151044_h) {
                burnValue = 1600;
            }
            if (stackInSlot.func_77973_b() == Items.field_151129_at) {
                burnValue = 20000;
            }
        }
        return burnValue;
    }

    /**
     * Takes one item but leaves a zero-count stack in place for checkAndCleanFuelSlots to replace.
     */
    private SmelteryTileEntity decreaseFuelSlot(int fuelSlot) {
        if (slots[fuelSlot] != null) {
            slots[fuelSlot].field_77994_a--;
        }
        return this;
    }

    private void checkAndCleanFuelSlots() {
        checkAndCleanFuelSlot(fuelSlot1);
        checkAndCleanFuelSlot(fuelSlot2);
        checkAndCleanFuelSlot(fuelSlot3);
    }

    private void checkAndCleanFuelSlot(int slotNumber) {
        if (slots[slotNumber] == null) {
            return;
        }
        if (slots[slotNumber].field_77994_a == 0) {
            slots[slotNumber] = slots[slotNumber].func_77973_b().getContainerItem(slots[slotNumber]);
        }
    }

    /**
     * slots is rebuilt first so slots missing from the Items list end up empty. Entries whose Slot
     * byte lies outside 0 to 5 are ignored.
     */
    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
        this.slots = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound.func_74771_c("Slot");

            if (slot >= 0 && slot < this.slots.length) {
                this.slots[slot] = ItemStack.func_77949_a(nbttagcompound);
            }
        }

        this.furnaceBurnTime = tag.func_74765_d("BurnTime");
        this.furnaceCookTime = tag.func_74765_d("CookTime");
        // The array is replaced by the stored one, so its length is whatever func_145841_b wrote.
        this.furnaceBurnTimes = tag.func_74759_k("FurnaceBurnTimes");
        // getItemBurnTime returns 1600 for any stack, so the bar denominator restarts at 1600
        // after loading.
        this.currentItemBurnTime = getItemBurnTime(this.slots[fuelSlot2]);
    }

    private int getItemBurnTime(ItemStack slot) {
        return 1600;
    }

    /**
     * Saves the cook and burn times, the per-slot timers as an int array, and each non-empty slot
     * as a compound carrying its index as a byte.
     */
    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74777_a("BurnTime", (short)this.furnaceBurnTime);
        tag.func_74777_a("CookTime", (short)this.furnaceCookTime);
        tag.func_74783_a("FurnaceBurnTimes", furnaceBurnTimes);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.func_74774_a("Slot", (byte)i);
                this.slots[i].func_77955_b(nbttagcompound);
                nbttaglist.func_74742_a(nbttagcompound);
            }
        }

        tag.func_74782_a("Items", nbttaglist);
    }

    /**
     * Output and slag slots accept nothing, fuel slots only the two items isFuel names, and the
     * input slot only stacks with a recipe output. The tick code also calls this to check fuel
     * before lighting it.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stackToCheck) {
        if (slot == outputSlot) {
            return false;
        }
        else if (slot == fuelSlot1 || slot == fuelSlot2 || slot == fuelSlot3) {
            return isFuel(stackToCheck);
        }
        else if (slot == inputSlot) {
            return SmelteryRecipies.getOutput(stackToCheck) != null;
        }

        return false;
    }

    public boolean isFuel(ItemStack stack) {
        if (stack == null) {
            return false;
        }

        Item item = stack.func_77973_b();

        if (item != Items.field_151044_h && item != Items.field_151129_at) {
            return false;
        }

        return true;
    }

    /**
     * True if any of the three timers is running, whatever the recipe's fuel cost.
     */
    public boolean isBurning() {
        return furnaceBurnTimes[fuelSlot1] > 0 || furnaceBurnTimes[fuelSlot2] > 0 || furnaceBurnTimes[fuelSlot3] > 0;
    }

    /**
     * Rechecks canSmelt, then copies each result into an empty slot or adds its count to a
     * matching stack. Example: an input of 5 with cost 2 leaves 3; an input of 2 empties the slot.
     */
    public void smeltItem() {
        if (canSmelt()) {
            boolean wasteSlag = slots[inputSlot].func_77973_b() == SGUItems.slag;
            int slagId = SmelteryRecipies.getSlagId(slots[inputSlot]);
            ItemStack output = SmelteryRecipies.getOutput(slots[inputSlot]);
            ItemStack slag = SmelteryRecipies.getSlag(slots[inputSlot]);
            int inputCost = SmelteryRecipies.getInputCost(slots[inputSlot]);

            if (slots[outputSlot] == null) {
                slots[outputSlot] = output.func_77946_l();
            }
            else if (slots[outputSlot].func_77973_b() == output.func_77973_b()) {
                slots[outputSlot].field_77994_a += output.field_77994_a;
            }

            if (slag != null) {
                if (slots[slagSlot] == null) {
                    slots[slagSlot] = slag.func_77946_l();
                    // New slag gets damage 4 when the input was slag, else the recipe's slag id,
                    // the value canSmelt compares against.
                    slots[slagSlot].func_77964_b(wasteSlag ? 4 : slagId);
                }

                else if (slots[slagSlot].func_77973_b() == slag.func_77973_b()) {
                    // An existing slag stack only grows; its damage value stays as it was.
                    slots[slagSlot].field_77994_a += slag.field_77994_a;
                }
            }

            slots[inputSlot].field_77994_a -= inputCost;

            if (slots[inputSlot].field_77994_a <= 0) {
                slots[inputSlot] = null;
            }
        }
    }

    public int getNumberOfFuelsFilled() {
        int count = 0;
        if (slots[fuelSlot1] != null) {
            count++;
        }
        if (slots[fuelSlot2] != null) {
            count++;
        }
        if (slots[fuelSlot3] != null) {
            count++;
        }
        return count;
    }

    /**
     * Bar length for one fuel slot as its timer's share of currentItemBurnTime, with 200 used when
     * that is zero. Example: timer 800, currentItemBurnTime 1600, scale 14 gives 7.
     */
    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int scale, int slot) {
        if (this.currentItemBurnTime == 0) {
            this.currentItemBurnTime = 200;
        }

        return this.furnaceBurnTimes[slot] * scale / this.currentItemBurnTime;
    }

    /**
     * Example: cook time 100 with scale 24 gives 12.
     */
    public int getCookProgressScaled(int scale) {
        return this.furnaceCookTime * scale / 200;
    }

    public int getFurnaceBurnTime(int slot) {
        return furnaceBurnTimes[slot];
    }

    /**
     * Returns this so it can follow decreaseFuelSlot in a chain.
     */
    public SmelteryTileEntity setFurnaceBurnTime(int slot, int value) {
        furnaceBurnTimes[slot] = value;
        return this;
    }

}
