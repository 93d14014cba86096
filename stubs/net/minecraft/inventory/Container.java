package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    public void func_75132_a(ICrafting crafter) {
        field_75149_d.add(crafter);
    }

    /**
     * Sends nothing to listeners, unlike the game, which pushes changed slots.
     */
    public void func_75142_b() {
    }

    public void func_75137_b(int id, int value) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Moves stack into the slots from (inclusive) to to (exclusive), first onto stacks of the same
     * item and damage, then into empty slots that take it; true when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (int n = 0; n < to - from && stack.field_77994_a > 0; n++) {
                Slot slot = field_75151_b.get(reverse ? to - 1 - n : from + n);
                ItemStack there = slot.func_75211_c();
                int limit = Math.min(stack.func_77976_d(), slot.func_75219_a());
                // Stacks with different NBT tags merge here; the game keeps them apart.
                if (pass == 0 && there != null && there.func_77973_b() == stack.func_77973_b()
                        && there.func_77960_j() == stack.func_77960_j() && there.field_77994_a < limit) {
                    int amount = Math.min(stack.field_77994_a, limit - there.field_77994_a);
                    there.field_77994_a += amount;
                    stack.field_77994_a -= amount;
                    slot.func_75218_e();
                    moved = true;
                }
                else if (pass == 1 && there == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, limit)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
