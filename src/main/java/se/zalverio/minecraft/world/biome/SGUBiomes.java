/*
 * Builds the two custom biomes and adds each to Forge's warm biome list, with weights 20 and 10.
 * It logs whether each add succeeded, then strips the entries that match
 * BiomeGenBase.field_76770_e.
 */
package se.zalverio.minecraft.world.biome;

import cpw.mods.fml.common.FMLLog;

import java.util.Iterator;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeManager;

public class SGUBiomes {

	private static GraniteMountains graniteMountains;
	private static SedementaryExtremeHills sedementaryExtremeHills;
	
	public static void initalize(){
		graniteMountains = new GraniteMountains(90, true);
		sedementaryExtremeHills = new SedementaryExtremeHills(3, true);
		
		// The boolean from add only chooses the log message; the method carries on either way.
		boolean added = BiomeManager.warmBiomes.add(new BiomeManager.BiomeEntry(graniteMountains, 20));
		if(!added){
			FMLLog.info(graniteMountains.getClass().getName() + " was not registred.");
		} else{
			FMLLog.info(graniteMountains.getClass().getName() + " was registred.");
		}
		
		added = BiomeManager.warmBiomes.add(new BiomeManager.BiomeEntry(sedementaryExtremeHills, 10));
		if(!added){
			FMLLog.info(sedementaryExtremeHills.getClass().getName() + " was not registred.");
		} else{
			FMLLog.info(sedementaryExtremeHills.getClass().getName() + " was registred.");
		}
		
		// drop the vanilla extreme hills entries from the warm biome list
		for (Iterator<BiomeManager.BiomeEntry> iterator = BiomeManager.warmBiomes.iterator(); iterator.hasNext();){
            BiomeManager.BiomeEntry entry = iterator.next();
            // Entries are compared by field_76791_y with equals, so any entry sharing that value
            // is dropped, including one added above.
            if(entry.biome.field_76791_y.equals(BiomeGenBase.field_76770_e.field_76791_y)){
            	iterator.remove();
            }
		}
		
	}
}
