/*
 * Biome that only sets its id, name, the predefined field_150603_i height, the same climate values
 * as GraniteMountains and its top and filler blocks.
 */
package se.zalverio.minecraft.world.biome;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

public class SedementaryExtremeHills extends BiomeGenBase{

	public SedementaryExtremeHills(int id, boolean register) {
		super(id, register);
		func_76739_b(6316128);
		func_76735_a("Sedementary Extreme Hills");
		this.func_150570_a(field_150603_i);
		this.func_76732_a(0.2F, 0.3f);
		
		
		this.field_76752_A = Blocks.field_150348_b;		// surfaceDecor
		this.field_76753_B = Blocks.field_150348_b;			// subsuface
	}
}
