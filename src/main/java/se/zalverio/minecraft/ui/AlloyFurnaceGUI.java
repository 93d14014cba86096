/*
 * Client screen for the alloy furnace: builds its own AlloyFurnaceContainer, draws a 176x200
 * background centred on screen, and while the tile burns overlays fuel and cook progress read from
 * the tile entity.
 */
package se.zalverio.minecraft.ui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import se.zalverio.minecraft.block.sgublocks.AlloyFurnaceTileEntity;

public class AlloyFurnaceGUI extends GuiContainer {
	
    public static final ResourceLocation gui = new ResourceLocation("sgu:textures/gui/container/alloy_furnace.png");

    private AlloyFurnaceTileEntity tileEntity;

	public AlloyFurnaceGUI(EntityPlayer player, AlloyFurnaceTileEntity tileEntity) {

		super(new AlloyFurnaceContainer(player, tileEntity));

		this.tileEntity = tileEntity;
		
        this.field_146999_f = 176;
        this.field_147000_g = 200;		
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
		
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(gui);
        int i = (this.field_146294_l - field_146999_f) / 2;
        int j = (this.field_146295_m - field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        if(this.tileEntity.isBurning()){
            // The flame grows upward: k from 0 to 13 starts at row 12 - k and draws k + 1 rows, so
            // k 13 covers 14 rows from j + 75. The arrow below is k + 1 pixels wide, 1 to 25.
            int k = tileEntity.getBurnTimeRemainingScaled(13);
            this.func_73729_b(i + 49, j + 76 + 12 - k, 176, 12 - k, 14, k + 1);
            k = tileEntity.getCookProgressScaled(24);
            this.func_73729_b(i + 88, j + 34, 176, 14, k + 1, 16);
        }
	}
}
