/*
 * Container for the battery charger: a charge slot, the player's inventory and hotbar, and an
 * armor slot, plus two charging flags pushed to the client. Container indices are charge slot 0,
 * main inventory 1-27, hotbar 28-36 and jetpack slot 37, which is player inventory index 38.
 * func_82846_b moves items out of and into the charge slot, and func_75142_b with func_75137_b
 * carry the two flags as 1 or 0.
 */
package se.zalverio.minecraft.ui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import se.zalverio.minecraft.block.sgublocks.BatteryChargerTileEntity;
import se.zalverio.minecraft.inventory.BatteryChargeSlot;
import se.zalverio.minecraft.inventory.JetpackArmorslot;
import se.zalverio.minecraft.item.CharageableItem;

public class BatteryChargerContainer extends Container {

	private final BatteryChargerTileEntity tileEntity;
	private boolean charging;
	
	public BatteryChargerContainer(EntityPlayer player, BatteryChargerTileEntity tileEntity) {
		this.tileEntity = tileEntity;
		//charge slot
		func_75146_a(new BatteryChargeSlot(player, tileEntity, BatteryChargerTileEntity.chargeSlot, 80, 72));
	    addGroupOfSlots(player.field_71071_by, 3, 9, 9, 8, 118, 18);
	    addGroupOfSlots(player.field_71071_by, 1, 9, 0, 8, 176, 18);
	    //jetpack slot	    
	    func_75146_a(new JetpackArmorslot(player.field_71071_by, 38,26, 73));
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
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex){
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(slotIndex);

		if (slot != null && slot.func_75216_d()){
			ItemStack stackInSlot = slot.func_75211_c();
			itemstack = stackInSlot.func_77946_l();

			// from the charge slot
			if(slotIndex == BatteryChargerTileEntity.chargeSlot){
				// Items leave the charge slot for slots 1-36 only, hotbar end first, so
				// shift-click never puts them in the jetpack slot; the slotIndex test treats the
				// tile's chargeSlot number as container index 0.
				if(!this.func_75135_a(stackInSlot, 1, 37, true)){					
					return null;
				}
				slot.func_75220_a(stackInSlot,itemstack);				
			}
			else{
				// From any other slot, including the jetpack slot, only CharageableItem stacks
				// move, and only into the charge slot; anything else keeps its size and returns
				// null.
				if(stackInSlot.func_77973_b()!=null && stackInSlot.func_77973_b() instanceof CharageableItem){
					if(!this.func_75135_a(stackInSlot, BatteryChargerTileEntity.chargeSlot, BatteryChargerTileEntity.chargeSlot+1, false)){
						return null;
					}
				}
			}
			if (stackInSlot.field_77994_a == 0){
				slot.func_75215_d(null);
			} 
			else {
				slot.func_75218_e();
			}

			if (stackInSlot.field_77994_a == itemstack.field_77994_a){
				return null;
			}

			slot.func_82870_a(player, stackInSlot);
		}
		return itemstack;
	}
	
	@Override
    public void func_75132_a(ICrafting icrafting)
    {
        super.func_75132_a(icrafting);
        // Only the charging flag goes out on open; the canCharge flag first reaches the client on
        // the next func_75142_b.
        icrafting.func_71112_a(this, 0, tileEntity.isCharging() ? 1 : 0);
    }	
	
    @Override
    public void func_75142_b() {
        super.func_75142_b();
        // Both flags are sent on every call, changed or not, and only to the first listener.
        if (!this.field_75149_d.isEmpty())
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(0);
            icrafting.func_71112_a(this, 0, tileEntity.isCharging() ? 1 : 0);
            icrafting.func_71112_a(this, 1, tileEntity.canCharge() ? 1 : 0);
        }
        charging = tileEntity.isCharging();
    }
    
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value)
    {
        if (id == 0)
        {
        	tileEntity.setIsCharging(value == 1);
        }
        if(id == 1)
        {
        	tileEntity.setCanCharge(value == 1);
        }		
    }    
    
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tileEntity.func_70300_a(player);
	}
}
