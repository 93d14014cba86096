package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class SlotFurnace extends Slot {
    /**
     * Gives no smelting experience on pickup, unlike the game.
     */
    public SlotFurnace(EntityPlayer player, IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
