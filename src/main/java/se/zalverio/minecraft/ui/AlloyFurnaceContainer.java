/*
 * Server and client container for the alloy furnace: it lays out furnace and player slots, moves
 * stacks on shift-click and mirrors three furnace timers to the client. Container indices run fuel
 * 0, output 1, grid 2-10, main inventory 11-37, hotbar 38-46, and the 11 boundary in isFurnace,
 * slotIsPlayerInventory and func_82846_b depends on that order. func_75132_a sends all timers when
 * a listener attaches, func_75142_b sends changed ones, and func_75137_b writes them into the
 * client's tile entity under the same ids.
 */
package se.zalverio.minecraft.ui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;

import se.zalverio.minecraft.block.sgublocks.AlloyFurnaceTileEntity;

public class AlloyFurnaceContainer extends Container{

	private final EntityPlayer player;
	private final AlloyFurnaceTileEntity tileEntity;
	private int lastCookTime;
	private int lastBurnTime;
	private int lastItemBurnTime;
	
	public AlloyFurnaceContainer(EntityPlayer player, AlloyFurnaceTileEntity tileEntity)
	{
		this.player = player;
		this.tileEntity = tileEntity;
	    //fuel slot
		func_75146_a(new Slot(tileEntity, AlloyFurnaceTileEntity.fuelSlot, 48, 93));
		// output slot  				 	 
		func_75146_a(new SlotFurnace(player, tileEntity, AlloyFurnaceTileEntity.outputSlot, 124, 35));

		// Nine grid slots from the tile's firstGridSlot at 18-pixel spacing, then player slots
		// 9-35 in rows at y 118, 136 and 154, then hotbar slots 0-8 at y 176.
		addGroupOfSlots(tileEntity, 3, 3, AlloyFurnaceTileEntity.firstGridSlot, 30, 17, 18);
	    addGroupOfSlots(player.field_71071_by, 3, 9, 9, 8, 118, 18);
	    addGroupOfSlots(player.field_71071_by, 1, 9, 0, 8, 176, 18);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(slotIndex);

		if (slot != null && slot.func_75216_d()){
			ItemStack stackInSlot = slot.func_75211_c();
			itemstack = stackInSlot.func_77946_l();

			if(isFurnace(slotIndex)){
				// Furnace slots empty into player slots 11-46, filled from the end (hotbar first)
				// because the last argument is true.
				if(!this.func_75135_a(stackInSlot, 11, 47, true)){					
					return null;
				}
				slot.func_75220_a(stackInSlot,itemstack);				
			}
			else{
				if (this.slotIsPlayerInventory(slotIndex)){
					// Only fuel moves out of the player inventory; the merge uses the tile's
					// fuelSlot number as a container index, which lines up while the fuel slot is
					// the first slot added. Other items stay put, and the unchanged size below
					// returns null.
					if(tileEntity.isFuel(stackInSlot)){
						if(!this.func_75135_a(stackInSlot, AlloyFurnaceTileEntity.fuelSlot, AlloyFurnaceTileEntity.fuelSlot+1, false)){
							return null;
						}
					}
				}

			}
			if (stackInSlot.field_77994_a == 0){
				slot.func_75215_d(null);
			} 
			else {
				slot.func_75218_e();
			}

			// A null result tells the caller that nothing moved.
			if (stackInSlot.field_77994_a == itemstack.field_77994_a){
				return null;
			}

			slot.func_82870_a(player, stackInSlot);
		}
		return itemstack;
	}

	private boolean slotIsPlayerInventory(int slotNumber){
		return slotNumber >= 11;
	}
	private boolean isFurnace(int slotNumber){
		return slotNumber < 11;
	}
	
	private void addGroupOfSlots(IInventory inv, int rowSize, int colSize, int slotStart, int startX, int startY, int slotOffset){
	    int slot = slotStart;
	    for(int row = 0; row < rowSize; row++){
	    	for(int col = 0; col < colSize; col++){
	    		int x = startX + (col * slotOffset);
		    	int y = startY + (row * slotOffset);
		    	func_75146_a(new Slot(inv, slot, x , y));
		    	slot++;		    	
	    	}
	    }			
	}
	
	
	@Override
    public void func_75132_a(ICrafting icrafting){
        super.func_75132_a(icrafting);
        icrafting.func_71112_a(this, 0, this.tileEntity.furnaceCookTime);
        icrafting.func_71112_a(this, 1, this.tileEntity.furnaceBurnTime);
        icrafting.func_71112_a(this, 2, this.tileEntity.currentItemBurnTime);
    }	
    
	//Keeps the server and client values in sync.
    //These values are synced on container open and afterwards only the changed values are synced.
    @Override
    public void func_75142_b(){
        super.func_75142_b();
        // Every listener is compared against the same last values, which are updated only after
        // the loop; they start at 0, so the first pass sends any non-zero timer.
        for (int i = 0; i < this.field_75149_d.size(); i++)
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);
            if (this.lastCookTime != tileEntity.furnaceCookTime)
            {
                icrafting.func_71112_a(this, 0, tileEntity.furnaceCookTime);
            }
            if (this.lastBurnTime != tileEntity.furnaceBurnTime)
            {
                icrafting.func_71112_a(this, 1, tileEntity.furnaceBurnTime);
            }
            if (this.lastItemBurnTime != tileEntity.currentItemBurnTime)
            {
                icrafting.func_71112_a(this, 2, tileEntity.currentItemBurnTime);
            }
        }
        this.lastCookTime = tileEntity.furnaceCookTime;
        this.lastBurnTime = tileEntity.furnaceBurnTime;
        this.lastItemBurnTime = tileEntity.currentItemBurnTime;    	
    }
    
        
    //Updates the client with the values sent from the server.
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value)
    {
        // Ids 0, 1 and 2 must match those used in func_75132_a and func_75142_b.
        if (id == 0)
        {
        	tileEntity.furnaceCookTime = value;
        }
        if (id == 1)
        {
        	tileEntity.furnaceBurnTime = value;
        }
        if (id == 2)
        {
        	tileEntity.currentItemBurnTime = value;
        }
    }
	
    @Override
	public boolean func_75145_c(EntityPlayer player) {
		return tileEntity.func_70300_a(player);
	}

}
