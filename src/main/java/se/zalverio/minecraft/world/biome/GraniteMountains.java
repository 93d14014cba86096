/*
 * Biome that sets its name, height range and climate values in the constructor, empties its mob
 * list and allows one tree per chunk. For each column, func_150573_a chooses the top block, filler
 * block and metadata from the noise, then calls func_150560_b.
 */
package se.zalverio.minecraft.world.biome;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class GraniteMountains extends BiomeGenBase{

	public GraniteMountains(int id, boolean register) {
		super(id, register);
		func_76739_b(6316128);
		func_76735_a("Granite Mountains");
		this.func_150570_a(new Height(0.45F, 0.6F));
		this.func_76732_a(0.2F, 0.3f);
		
		
		this.field_76752_A = Blocks.field_150348_b;		// surfaceDecor
		this.field_76753_B = Blocks.field_150348_b;			// subsuface

		this.field_76762_K.clear();		// mobs
		this.field_76760_I.field_76832_z = 1;		// trees per chunk
	}
	
	@Override
	  public void func_150573_a(World world, Random rand, Block[] blocks, byte[] data, int x, int z, double noise)
	  {
	    // These fields are shared across columns, so they are reset first; without this, low noise
	    // would keep the previous column's blocks.
	    this.field_76752_A = Blocks.field_150348_b;					// surfaceDecor
	    this.field_76753_B = Blocks.field_150348_b;					// subsuface
	    this.field_150604_aj = 0;		// surface block metadata
	    
	    // bare stone only where the noise is low, grass and dirt elsewhere
	    if(noise > 1.75){
	    	this.field_76752_A = Blocks.field_150349_c;					// surfaceDecor
		    this.field_76753_B = Blocks.field_150346_d;				// subsuface
		    this.field_150604_aj = 1;
	    } else if (noise > -0.95) {
	    	this.field_76752_A = Blocks.field_150349_c;					// surfaceDecor
		    this.field_76753_B = Blocks.field_150346_d;				// subsuface
		    this.field_150604_aj = 2;
	    }

	    func_150560_b(world, rand, blocks, data, x, z, noise);
	  }
}
