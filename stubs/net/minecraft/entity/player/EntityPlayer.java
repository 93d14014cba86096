package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for the game (Minecraft 1.7.10 with Forge and FML); no part of the mod. */
public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;

    public EntityPlayer(World world) {
        super(world);
    }

    /** Ticks the worn armour, then moves. */
    @Override
    public void func_70071_h_() {
        for (ItemStack stack : field_71071_by.field_70460_b) {
            if (stack != null) {
                stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
            }
        }
        super.func_70071_h_();
    }

    /** Asks the mod's GUI handler: the screen on a remote world, the container otherwise. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.handlers.get(mod);
        if (world.field_72995_K) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
        }
        else {
            // Sends no packet to the client, unlike the game.
            field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
        }
    }
}
