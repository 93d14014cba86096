/*
 * Forge overlay handler that, while the player wears the jetpack in the armor slot at index 2,
 * draws a black strip over the top six pixel rows with two bars on it: burst fuel from the item's
 * durability display value on rows 1-2 and battery charge from its controller on rows 3-4.
 * getColorFromPercentage picks each bar's colour.
 */
package se.zalverio.minecraft.ui;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import se.zalverio.minecraft.item.CharageableItem;
import se.zalverio.minecraft.item.SGUItems;

public class JetpackGUI extends Gui {
	
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderJetpackOverlay(RenderGameOverlayEvent event) {
        // Forge fires this element as a cancelable event before rendering and a non-cancelable one
        // after, so the check draws once per frame, after the experience bar.
        if (!event.isCancelable() && event.type == RenderGameOverlayEvent.ElementType.EXPERIENCE && Minecraft.func_71410_x().field_71439_g !=null && Minecraft.func_71410_x().field_71439_g.field_71071_by!=null && Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70460_b!=null) {        	
            
            ItemStack itemStack = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70440_f(2);
            if(itemStack == null || itemStack.func_77973_b() == null){
        		return;
        	}
            else if(itemStack.func_77973_b() == SGUItems.jetpack){
                double durabilityForDisplay = itemStack.func_77973_b().getDurabilityForDisplay(itemStack);
                double batteryLife = 0;
                
                if (itemStack.func_77973_b() instanceof CharageableItem) {
					CharageableItem charageableItem = (CharageableItem) itemStack.func_77973_b();
					// A jetpack that is not a CharageableItem keeps batteryLife at 0, which draws
					// a full-width green bar.
					batteryLife = charageableItem.getController().getChargeforDisplay(itemStack);
				}
                
                
                // Bars shrink as the value grows: at width 400, a value of 0.25 gives floor(400 -
                // 100) = 300 pixels, drawn from x 0.
                int lineLengthBurst = (int) Math.floor(event.resolution.func_78327_c()-durabilityForDisplay*event.resolution.func_78327_c());
                int lineLengthCharge = (int) Math.floor(event.resolution.func_78327_c()-batteryLife*event.resolution.func_78327_c());
                
                for(int lines = 0; lines < 6; lines++){
                	func_73730_a(event.resolution.func_78326_a(), 0, lines, 0xFF000000);
                }
                
                //Burst fuel
                func_73730_a(0 + lineLengthBurst, 0, 1, this.getColorFromPercentage(durabilityForDisplay));
                func_73730_a(0 + lineLengthBurst, 0, 2, this.getColorFromPercentage(durabilityForDisplay));

                //Battery
                func_73730_a(0 + lineLengthCharge, 0, 3, this.getColorFromPercentage(batteryLife));
                func_73730_a(0 + lineLengthCharge, 0, 4, this.getColorFromPercentage(batteryLife));
                return;
            }
        }
    }
    
    /**
     * Below 0.4 is green, below 0.6 yellow, below 0.8 orange, otherwise red; 0.5 gives 0xFFFFFF00.
     */
    public int getColorFromPercentage(double percentage){
    	int color = 0xFFFF0000;
    	if(percentage < 0.4){
    		color = 0xFF00FF00;
    	}
    	else if(percentage < 0.6){
    		color = 0xFFFFFF00;
    	}
    	else if(percentage < 0.8){
    		color = 0xFFFFA500;
    	}
    	
    	return color;
    }
}
