package se.zalverio.minecraft.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import se.zalverio.minecraft.item.SGUItems;

/**
 * The player's chest armour slot shown in the battery charger: one jetpack at a time.
 */
public class JetpackArmorslot extends Slot {

    public JetpackArmorslot(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Matches the registered jetpack instance only.
        return stack != null && stack.func_77973_b() == SGUItems.jetpack;
    }

    @Override
    public int func_75219_a() {
        // Armour holds one item per slot.
        return 1;
    }
}
