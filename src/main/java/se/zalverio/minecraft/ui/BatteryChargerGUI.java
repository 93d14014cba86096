/*
 * Client screen for the battery charger: draws the background, title and inventory label, a
 * jetpack-slot placeholder, a canCharge indicator and a 20-LED charge bar for the item in the
 * charge slot. The bar reads charge from the item's controller and animates a charging band with
 * lastOrangeTick and numberOfOrangeLeds, which live on this screen object, so the animation
 * restarts whenever a new screen opens.
 */
package se.zalverio.minecraft.ui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import se.zalverio.minecraft.block.sgublocks.BatteryChargerTileEntity;
import se.zalverio.minecraft.item.CharageableItem;

public class BatteryChargerGUI extends GuiContainer {
    
	private BatteryChargerTileEntity tileEntity;
	
	long lastOrangeTick;
	int numberOfOrangeLeds;	

	public static final ResourceLocation gui = new ResourceLocation("sgu:textures/gui/container/battery_charger.png");
	
	public BatteryChargerGUI(EntityPlayer player, BatteryChargerTileEntity tileEntity) {

		super(new BatteryChargerContainer(player, tileEntity));
		
		this.tileEntity = tileEntity;
		
        this.field_146999_f = 176;
        this.field_147000_g = 200;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY){

        // A custom name is shown as typed; otherwise the name is used as a translation key.
        String title = this.tileEntity.func_145818_k_() ? this.tileEntity.func_145825_b() : I18n.func_135052_a(this.tileEntity.func_145825_b());
        this.field_146289_q.func_78276_b(title, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);		
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
		
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(gui);
        int i = (this.field_146294_l - field_146999_f) / 2;
        int j = (this.field_146295_m - field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        //Overlay on the empty jetpack slot
        if(!this.field_147002_h.func_75139_a(37).func_75216_d()){
        	this.func_73729_b(i+26,j+73, 218, 0, 16, 16);
        }
        if(tileEntity.canCharge()){
        	this.func_73729_b(i+80,j+33, 176, 31, 16, 16);
        }
        else{
        	this.func_73729_b(i+80,j+33, 192, 31, 16, 16);        	
        }
        
        //Draw charge level LEDs for the item in the charge slot
        ItemStack stackInSlot = tileEntity.func_70301_a(BatteryChargerTileEntity.chargeSlot);
        if(stackInSlot!=null && stackInSlot.func_77973_b() != null && stackInSlot.func_77973_b() instanceof CharageableItem){
    		CharageableItem charageableItem = (CharageableItem) stackInSlot.func_77973_b();
    		double chargeforDisplay = charageableItem.getController().getChargeforDisplay(stackInSlot);
    		// Red LEDs mark missing charge: a display charge of 0.75 gives floor(20 - 15) = 5 red.
    		int numberOfRedLeds = (int) Math.floor(20.0 - chargeforDisplay*20.0);
    		
    		long currentTime = System.currentTimeMillis();
    		// Once per second the band grows by one LED; past 20 it restarts at the red count, and
    		// it is never left below the red count. With 5 red it steps 5, 6, ... 20, then back to
    		// 5.
    		if(currentTime-lastOrangeTick>1000){
    			numberOfOrangeLeds++;
    			if(numberOfOrangeLeds>20){
    				numberOfOrangeLeds = numberOfRedLeds;
    			}
    			else if(numberOfOrangeLeds<numberOfRedLeds){
    				numberOfOrangeLeds=numberOfRedLeds;
    			}
    			lastOrangeTick=currentTime;
    		}
    			
    		
    		for(int led = 0; led < 20; led++){
    			int u, v;
    			if(led<numberOfRedLeds){
    				 u = 178;
    				 v = 4;
        		}
        		else if(numberOfOrangeLeds>0){
        			int orangeToShow = numberOfOrangeLeds;
        			// The highlighted texture is drawn only while charging and for LEDs below
        			// numberOfOrangeLeds; every other non-red LED uses the plain texture at 192.
        			if(tileEntity.isCharging() && led < orangeToShow){
        				u = 206;
        				v = 4;
        			}
        			else{
        				u = 192;
        				v = 4;
        			}
        		}
        		else{
        			u = 192;
        			v = 4;
        		}
    			this.func_73729_b(i + 8*(led+1), j+16, u, v, 8, 8);
    		}
    	}
		
		
	}
	
}
