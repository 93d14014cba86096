/*
 * Replaces the ground under each generated chunk with layered rock: igneous rock low down,
 * sedimentary layers higher up, and marble and skarn placed in a second pass. generate builds four
 * seed-based noise offsets, flags the chunk as ocean, tropical or bordering from its biome and its
 * four neighbours' biomes, and runs generateBlocksInWorld only when the switch value is 0. That
 * method walks every column twice. Between the two passes a single random draw may add a
 * kimberlite pipe or one mineral path. The chunk flags are instance fields read by the rock and
 * feature helpers, so they must be set before generateBlocksInWorld runs.
 */
package se.zalverio.minecraft.world;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockGravel;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockRedstoneOre;
import net.minecraft.block.BlockSilverfish;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.BlockStone;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

import se.zalverio.minecraft.block.SGUBlock;
import se.zalverio.minecraft.block.sgublocks.SGUBlocks;
import se.zalverio.minecraft.world.biome.GraniteMountains;

public class SGUWorldGen implements IWorldGenerator{

	/**
	 * Origins for the noise fields. offset and offset2 drive the igneous and bif noise, offset3
	 * the marble band and a second sandstone field, and offset4 a second shale field.
	 */
	private Vec3 offset = null;
	private Vec3 offset2 = null;
	private Vec3 offset3 = null;
	private Vec3 offset4 = null;
	/**
	 * Seed the offsets were built from; a different seed in a later call forces them to be
	 * rebuilt.
	 */
	private long offsetSeed;

	boolean oceanChunk = false;
	boolean tropicalChunk = false;
	boolean hill = true;

	public static boolean initalized = false;

	/**
	 * When true, each rock placement is followed by a write of SGUBlocks.transp at the same spot,
	 * so placed rock is replaced by that block.
	 */
	private static boolean ___DEBUG = false;

	public SGUWorldGen(){
		FMLLog.info("SGUWorldGen initalized");
	}

	/**
	 * True when any of the four neighbouring chunk corners has a field_76748_D more than 1 away
	 * from this chunk's value. Skarn uses it to choose its metadata.
	 */
	private boolean borderingChunk;

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// The offsets come from the world seed, so the same seed always gives the same noise
		// fields; offset3 and offset4 are assigned together with these, so only two need checking,
		// and all four are made again for a world with another seed.
		if (offset == null & offset2 == null || offsetSeed != world.func_72905_C()) {
			offsetSeed = world.func_72905_C();
			// A Random seeded with the same value always returns the same floats in the same
			// order, so all four vectors follow from the seed. Each component is between 0 and
			// 10000.
			Random offset_r = new Random(world.func_72905_C());
			offset = Vec3.func_72443_a(10000F * offset_r.nextFloat(),
					10000F * offset_r.nextFloat(), 10000F * offset_r.nextFloat());

			offset2 = Vec3.func_72443_a(10000F * offset_r.nextFloat(), 10000F * offset_r.nextFloat(), 10000F
					* offset_r.nextFloat());

			offset3 = Vec3.func_72443_a(10000F * offset_r.nextFloat(), 10000F * offset_r.nextFloat(), 10000F
					* offset_r.nextFloat());

			offset4 = Vec3.func_72443_a(10000F * offset_r.nextFloat(), 10000F * offset_r.nextFloat(), 10000F
					* offset_r.nextFloat());

			FMLLog.info("offsets set to " + offset + " and " + offset2);

		}

		// These flags are instance fields read by later helpers, so they are reset for every chunk
		// before the biome checks, and put back at the end for a chunk whose features led here.
		boolean outerOceanChunk = oceanChunk, outerTropicalChunk = tropicalChunk, outerBorderingChunk = borderingChunk;
		oceanChunk = false;
		tropicalChunk = false;
		borderingChunk = false;

		// The biome is sampled at the chunk's corner block only, so the ocean and tropical flags
		// apply to the whole chunk from that one column.
		BiomeGenBase biomeGenForCoords = world.func_72807_a(chunkX * 16, chunkZ * 16);
		if (biomeGenForCoords != null) {
			String biomeName = biomeGenForCoords.field_76791_y;
			if(biomeName != null){
				if(biomeName.equals(BiomeGenBase.field_76771_b.field_76791_y) ||
						biomeName.equals(BiomeGenBase.field_150575_M.field_76791_y)  ||
						biomeName.equals(BiomeGenBase.field_76776_l.field_76791_y)
						){
					oceanChunk = true;
				}
				if(biomeName.equals(BiomeGenBase.field_76782_w.field_76791_y) || 
						biomeName.equals(BiomeGenBase.field_150574_L.field_76791_y) || 
						biomeName.equals(BiomeGenBase.field_76792_x.field_76791_y)){
					tropicalChunk = true;
				}


				//gather the height values of neighbour chunks
				float thisRootHeight = biomeGenForCoords.field_76748_D;
				// Each neighbour is sampled one chunk away along x or z, 16 blocks from this
				// chunk's corner.
				float rootHeight1 = world.func_72807_a((chunkX + 1)* 16, (chunkZ )* 16).field_76748_D;
				float rootHeight2 = world.func_72807_a((chunkX - 1)* 16, (chunkZ )* 16).field_76748_D;
				float rootHeight3 = world.func_72807_a((chunkX )* 16, (chunkZ + 1)* 16).field_76748_D;
				float rootHeight4 = world.func_72807_a((chunkX )* 16, (chunkZ - 1)* 16).field_76748_D;

				float abs1 = Math.abs(thisRootHeight - rootHeight1);
				float abs2 = Math.abs(thisRootHeight - rootHeight2);
				float abs3 = Math.abs(thisRootHeight - rootHeight3);
				float abs4 = Math.abs(thisRootHeight - rootHeight4);

				//if the root height varies, then consider it a bordering chunk
				if(abs1 > 1 || abs2 > 1 || abs3 > 1 || abs4 > 1){
					// Example: heights 0.1 here and 1.5 east give abs1 = 1.4, which is over 1, so
					// the chunk is bordering.
					borderingChunk = true;
				}
			}
		}

		// Only case 0 does any work; any other value of the switch leaves the chunk unchanged
		// apart from the flag handling.
		switch (world.field_73011_w.field_76574_g) {
		case 0:
			generateBlocksInWorld(random, chunkX * 16, chunkZ * 16, world,
					chunkGenerator, chunkProvider);
			break;
		}
		oceanChunk = outerOceanChunk;
		tropicalChunk = outerTropicalChunk;
		borderingChunk = outerBorderingChunk;

		// Static, so after the first call it stays true for every later instance.
		initalized = true;
	}

	private boolean canBlockBeReplaced(Block b, int heightValue, int y) {
		return canBlockBeReplaced(b, heightValue, y, false);
	}

	/**
	 * Returns whether rock may overwrite b. Blocks that equal field_150350_a are never
	 * overwritten. With ignoreSedimantary, the listed layer blocks count as replaceable before the
	 * SGUBlock test, so sedimentary layers can overwrite each other. Other SGUBlock instances are
	 * kept, so a second pass does not replace rock already placed.
	 */
	private boolean canBlockBeReplaced(Block b, int heightValue, int y, boolean ignoreSedimantary) {
		if(b.equals(Blocks.field_150350_a)){
			return false;
		}
		if(ignoreSedimantary && (
				b.equals(Blocks.field_150322_A) ||
				b.equals(SGUBlocks.schist) ||
				b.equals(SGUBlocks.shale) ||
				b.equals(SGUBlocks.limestone) ||
				b.equals(Blocks.field_150346_d))){
			return true;
		}
		if(b instanceof SGUBlock){
			return false;
		}
		// Liquids are excluded first, and then only ore, stone, silverfish, gravel and redstone
		// ore classes or their subclasses qualify.
		boolean general = !(b instanceof BlockDynamicLiquid) && !(b instanceof BlockStaticLiquid) && (b instanceof BlockOre || b instanceof BlockStone || b instanceof BlockSilverfish || b instanceof BlockGravel || b instanceof BlockRedstoneOre); 
		boolean heightBased = false;
		// Dirt is only replaced more than 5 blocks below the column height. Example: heightValue
		// 70 allows dirt at y 64 and below. Sedimentary callers pass 0, so 0 - y is never above 5
		// and dirt is never replaced there.
		if(heightValue - y > 5){
			if(b instanceof BlockDirt){
				heightBased = true;
			}
		}
		return general || heightBased;
	}

	/**
	 * worldX and worldZ are block coordinates of the chunk corner. The first pass converts
	 * columns, then one feature may be added, then the second pass adds marble and skarn over the
	 * results of the first.
	 */
	private void generateBlocksInWorld(Random random, int worldX,
			int worldZ, World world, IChunkProvider chunkGenerator,
			IChunkProvider chunkProvider) {
		int y;
		int highestHeightValue = 1;
		for(int x = worldX; x < worldX + 16; x++){
			for(int z = worldZ; z < worldZ + 16; z++){
				int heightValue = getHeightOfXZ(world, x, z);
				if(heightValue > highestHeightValue) highestHeightValue = heightValue;
				// Fixed boundary: below y 32 rock comes from generatePlutonicRock, and from 32 up
				// it comes from the sedimentary layers.
				int plutonicRockHeight = 32;
				
				if(plutonicRockHeight  < 10){
					plutonicRockHeight = 10; 
				}
				// heightValue is one above the top block that counts, so this loop covers the
				// column from bedrock level up to and including that block.
				for(y = 0; y < heightValue;y++){
					Block b = world.func_147439_a(x, y, z);

					//change the sand to sgu sand
					if(b == Blocks.field_150354_m){
						// The sand swap comes before canBlockBeReplaced, so sand is converted at
						// any depth.
						world.func_147465_d(x, y, z, SGUBlocks.sguSand, 0, 2);
					} else if (canBlockBeReplaced(b,heightValue,y)){

						//replace blocks with igneous rocks or sedimentary rocks
						if(y < plutonicRockHeight){
							generatePlutonicRock(world, random, x, y, z);
						} else if(!(world.func_72807_a(x, z) instanceof GraniteMountains)){
							generateSedimentaryRocks(world, random, x, y,
									z, heightValue);
						} else {
							//granite mountains keep plutonic rock all the way up
							generatePlutonicRock(world, random, x, y, z);
						}

					} else {
						if(___DEBUG){
							world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
						}
					}
				}

			}
		}

		// One draw picks at most one feature: below 0.01 kimberlite (1%), below 0.04 pegmatite
		// (3%), below 0.05 quartz, below 0.055 gold quartz, below 0.06 gold and silver quartz,
		// below 0.08 diabase (2%), and otherwise nothing.
		float v = random.nextFloat();
		if(v < 0.01){
			// The pipe starts at y 1 and spans 60 layers from the chunk corner, centred 8 blocks
			// in.
			generateKimberlitePipe(random, worldX, 1, worldZ, 60, world);

		}
		
		else if (v < 0.04){
			// The path start is drawn between bounds 0 and 15 from the corner on x and z, and
			// between the corner column's func_72825_h value minus 20 and that value on y.
			int topSolidOrLiquidBlock = world.func_72825_h(worldX, worldZ);
			generateMineralPath(world, random,
					worldX + MathHelper.func_76136_a(random, 0, 15),
					MathHelper.func_76136_a(random, topSolidOrLiquidBlock - 20, topSolidOrLiquidBlock),
					worldZ + MathHelper.func_76136_a(random, 0, 15), SGUBlocks.pegmatite, null, null, 15);
		} 
		else if(v < 0.06) { 
			if( v < 0.05){
				//generate quartz mineral path
				int topSolidOrLiquidBlock = world.func_72825_h(worldX, worldZ);
				generateMineralPath(world, random,
						worldX + MathHelper.func_76136_a(random, 0, 15),
						MathHelper.func_76136_a(random, topSolidOrLiquidBlock - 20, topSolidOrLiquidBlock),
						worldZ + MathHelper.func_76136_a(random, 0, 15), SGUBlocks.quartz, null, null, 30);
			} else if (v < 0.055){
				//generate gold quartz
				int topSolidOrLiquidBlock = world.func_72825_h(worldX, worldZ);
				generateMineralPath(world, random,
						worldX + MathHelper.func_76136_a(random, 0, 15),
						MathHelper.func_76136_a(random, topSolidOrLiquidBlock - 20, topSolidOrLiquidBlock),
						worldZ + MathHelper.func_76136_a(random, 0, 15), 
						SGUBlocks.quartz, SGUBlocks.quartzGold, null, 30);
			} else {
				//gold and silver quartz in one path
				int topSolidOrLiquidBlock = world.func_72825_h(worldX, worldZ);
				generateMineralPath(world, random,
						worldX + MathHelper.func_76136_a(random, 0, 15),
						MathHelper.func_76136_a(random, topSolidOrLiquidBlock - 20, topSolidOrLiquidBlock),
						worldZ + MathHelper.func_76136_a(random, 0, 15), 
						SGUBlocks.quartz, SGUBlocks.quartzGold, SGUBlocks.quartzSilver, 30);
			}
		} 
		else if (v < 0.08){
			int topSolidOrLiquidBlock = world.func_72825_h(worldX, worldZ);
			generateMineralPath(world, random,
					worldX + MathHelper.func_76136_a(random, 0, 15),
					MathHelper.func_76136_a(random, topSolidOrLiquidBlock - 20, topSolidOrLiquidBlock),
					worldZ + MathHelper.func_76136_a(random, 0, 15), SGUBlocks.diabase, null, null, 25);
		}

		// Second pass. It runs after all of this chunk's rock and any feature are in place, so
		// skarn can find granite directly under limestone.
		for(int x = worldX; x < worldX + 16; x++){
			for(int z = worldZ; z < worldZ + 16; z++){
				int heightValue = getHeightOfXZ(world, x, z);
				Block previousBlock = null;

				for(y = 0; y < heightValue;y++){


					//generate a horizontal layer of metamorphic marble at various points
					if(y > 25 && y < 37){
						// Only for y from 26 to 36. The noise is squared and scaled by 150, so the
						// value reaches y only where the noise magnitude is about 0.42 or more.
						// Example: at y 30, |noise| must be at least the square root of 0.2.
						double val = get3dNoiseValue(x, y, z, offset3, 0.004);
						val = val*val;
						val = val * 150;
						if(val >= y){
							generateMarble(world, random, x, y, z);
						}
					}


					Block b = world.func_147439_a(x, y, z);

					// A 70% chance per block to test for the granite-below-limestone contact.
					if(random.nextFloat() < 0.7f){
						if(previousBlock != null && previousBlock.equals(SGUBlocks.granite) && b.equals(SGUBlocks.limestone)){

							int skarnMetadata = 0;
							if(borderingChunk){ //more likely to be heavily mineralized if near a chunk boundary
								skarnMetadata = 2;
							}
							world.func_147465_d(x, y, z, SGUBlocks.skarn, skarnMetadata, 2);
							// A second draw may extend the skarn to the block one or two above the
							// contact.
							float v1 = random.nextFloat();
							if(v1 > 0.4){
								world.func_147465_d(x, y  + 1, z, SGUBlocks.skarn, skarnMetadata, 2);
							} else if (v1 < 0.7){
								world.func_147465_d(x, y  + 2, z, SGUBlocks.skarn, skarnMetadata, 2);
							}
						}
					}

					previousBlock = b;
				}

			}


		}
	}

	/**
	 * Starts from func_72976_f and steps down past blocks matched by
	 * blockIsExcludedFromHeightValue, stopping at y 1. Example: excluded blocks at 70 and 69 and
	 * stone at 68 give 69. The result is always one above the block where the walk stopped.
	 */
	private int getHeightOfXZ(World world, int x, int z) {
		int heightValue = world.func_72976_f(x, z);

		Block b = world.func_147439_a(x, heightValue, z);
		while (heightValue > 1 && 
				(blockIsExcludedFromHeightValue(b))
				) {
			heightValue--;
			b = world.func_147439_a(x, heightValue, z);
		}
		return heightValue + 1;
	}

	/**
	 * Uses isAssignableFrom, so any block whose class is one of these seven block classes, or a
	 * subclass of one, counts as excluded.
	 */
	private boolean blockIsExcludedFromHeightValue(Block b) {
		return Blocks.field_150350_a.getClass().isAssignableFrom(b.getClass()) || 
				Blocks.field_150364_r.getClass().isAssignableFrom(b.getClass()) || 
				Blocks.field_150363_s.getClass().isAssignableFrom(b.getClass()) || 
				Blocks.field_150362_t.getClass().isAssignableFrom(b.getClass()) || 
				Blocks.field_150361_u.getClass().isAssignableFrom(b.getClass()) || 
				Blocks.field_150355_j.getClass().isAssignableFrom(b.getClass()) || 
				Blocks.field_150358_i.getClass().isAssignableFrom(b.getClass());
	}

	/**
	 * Marble is placed only when y equals the wave height h2. If the wave value stays between -1
	 * and 1, h2 stays between 28 and 32, inside the 26 to 36 band the caller checks.
	 */
	private void generateMarble(World world, Random random, int x, int y, int z) {
		//marble follows a sine wave across the layer
		double h2 = Math.floor(MathHelper.func_76126_a(x / 8F) * 4 + 32);

		if(h2 == y){
			// Up to three layers, y, y-1 and y-2, are tested in order. Each becomes marble only if
			// it is not field_150350_a and neither it nor the blocks just above and below are
			// limestone. Because each write happens before the next test, a block turned to marble
			// is seen as the upper neighbour of the next layer.
			Block b = world.func_147439_a(x, y, z);
			Block ab = world.func_147439_a(x, y + 1, z);
			Block bb = world.func_147439_a(x, y - 1, z);
			if(b != Blocks.field_150350_a  && b != SGUBlocks.limestone && ab != SGUBlocks.limestone && bb != SGUBlocks.limestone){
				world.func_147465_d(x, y, z, SGUBlocks.marble, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			}
			b = world.func_147439_a(x, y - 1, z);
			ab = world.func_147439_a(x, y, z);
			bb = world.func_147439_a(x, y - 2, z);
			if(b != Blocks.field_150350_a && b != SGUBlocks.limestone && ab != SGUBlocks.limestone && bb != SGUBlocks.limestone){
				world.func_147465_d(x, y - 1, z, SGUBlocks.marble, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y - 1, z, SGUBlocks.transp, 0, 2);
				}
			}
			b = world.func_147439_a(x, y - 2, z);
			ab = world.func_147439_a(x, y - 1, z);
			bb = world.func_147439_a(x, y - 3, z);

			if(b != Blocks.field_150350_a  && b != SGUBlocks.limestone && ab != SGUBlocks.limestone && bb != SGUBlocks.limestone){
				world.func_147465_d(x, y - 2, z, SGUBlocks.marble, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y - 2, z, SGUBlocks.transp, 0, 2);
				}
			}
		}
	}

	/**
	 * Picks layer heights for addSementerayBlocksAtOffsets. Below y 64 the heights are fixed.
	 */
	private void generateSedimentaryRocks(World world, Random random, int x, int y,
			int z, int heightValue) {
		//x and z produce a smooth enough noise value. 
		//as for y, it creates some very 'inpure' rock layers
		if(y < 64){

			addSementerayBlocksAtOffsets(world, random, x, y, z, 
					48,		//sandstonebase
					55, 	//shale on top
					32, 	//shale
					36, 	//sandstone
					63);    //cap of layers before limestone
		} else {
			//this bit repeats every 32 blocks
			//limestone generated between the repeats is not visually obvious
			double per = y / 32;
			// y / 32 is integer division before widening, so the floor changes nothing. Example: y
			// 70 gives 2, yrepeat 64, sandstone base 80, shale top 87, shale base 64, sandstone
			// top 68 and cap 80, and the whole set repeats every 32 blocks.
			int yrepeat = (int) (Math.floor(per) * 32);
			addSementerayBlocksAtOffsets(world, random, x, y, z, 
					48 + (yrepeat - 32),		//sandstonebase
					55 + (yrepeat - 32), 	//shale on top
					32 + (yrepeat - 32), 	//shale
					36 + (yrepeat - 32), 	//sandstone
					yrepeat + 16);
		}
	}

	/**
	 * Each sedimentary noise value is squared and scaled by 55, then shifted by the cap, giving a
	 * top height for that layer at this x and z. A block is placed where y lies in the layer's
	 * band and under its top. Later layers overwrite earlier ones at the same spot, and limestone
	 * fills any spot that no layer set.
	 */
	private void addSementerayBlocksAtOffsets(World world, Random random, int x,
			int y, int z, int sandStoneBase1, int shaleTop, int shaleBase, int sandstoneTop,
			int sandstoneBase2) {

		// These 2D fields depend only on x and z, so each layer's top surface is smooth across the
		// column.
		double sandStoneNoise1 = get2dNoiseValue(x, z, offset, 0.009f);
		double shistNoise1 = get2dNoiseValue(x, z, offset2, 0.009f);
		//second cloud
		double sandstoneNoise2 = get2dNoiseValue(x, z, offset3, 0.011f);
		double shistNoise2 = get2dNoiseValue(x, z, offset4, 0.01f);

		//experimental 3d noise
		double bifNoise = get3dNoiseValue(x, y, z, offset, 0.01);
		// The bif check uses 3D noise summed from two scales. Where it exceeds 1.4, bif wins and
		// the layer logic is skipped.
		bifNoise += get3dNoiseValue(x, y, z, offset2, 0.04);

		if(bifNoise > 1.4){
			world.func_147465_d(x, y, z, SGUBlocks.bif, 0, 2);
			if(___DEBUG){
				world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
			}
			return;
		}


		// Squaring makes every value zero or more, so each top is at least its shift. Example with
		// cap 63: shale2's top is never below 53, which is above every y from 39 to 47, so that
		// band depends only on canBlockBeReplaced.
		sandStoneNoise1 = sandStoneNoise1 * sandStoneNoise1;
		sandstoneNoise2 = sandstoneNoise2 * sandstoneNoise2;
		shistNoise1 = shistNoise1 * shistNoise1;
		shistNoise2 = shistNoise2 * shistNoise2;


		//now should be in the range 0 -> 1, multiply by 55 to make the range of the rock higher
		sandStoneNoise1 = sandStoneNoise1 * 55;
		shistNoise1 = shistNoise1 * 55;
		sandstoneNoise2 = sandstoneNoise2 * 55;
		shistNoise2 = shistNoise2 * 55;

		//shift based on the cap of the layers
		sandStoneNoise1 = sandStoneNoise1 + (sandstoneBase2 - 8);
		// With cap 63 the shifts are 55, 53, 31 and 53, so the first sandstone top is never below
		// 55.
		shistNoise1 = shistNoise1 + (sandstoneBase2 - 10);
		sandstoneNoise2 = sandstoneNoise2 + (sandstoneBase2 - 32);
		shistNoise2 = shistNoise2 + (sandstoneBase2 - 10);

		// Stays false only when no layer band or top matched; the limestone fallback then fills
		// the block.
		boolean blockSet = false;

		// One draw per block serves every coal check below. Sandstone layers use the chance times
		// 4 (2%), limestone uses 0.5%, and the vein size is from 0 to 14.
		float coalChanceRandomValue = random.nextFloat();
		double chanceOfCoal = 0.005;
		int numberOfCoalBlocksMax = 15;

		//now check each of the values against the current y position, if within the specified height range, the block can go there
		if(y >= sandStoneBase1){
			// canBlockBeReplaced gets heightValue 0 here, so dirt is never replaced by the layers.
			if(sandStoneNoise1 >= y){
				Block b = world.func_147439_a(x, y, z);
				if(canBlockBeReplaced(b, 0, y, true)){
					world.func_147465_d(x, y, z, Blocks.field_150322_A, 0, 2);
					if(___DEBUG){
						world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
					}
					blockSet = true;
				}
				//generate coal block
				if(coalChanceRandomValue < 4*chanceOfCoal){
					(new WorldGenMinable(SGUBlocks.sandstoneCoal, random.nextInt(numberOfCoalBlocksMax), Blocks.field_150322_A)).func_76484_a(world, random, x, y, z);
				}
			}						
		} 

		// The coal check above runs even when the block itself was not replaced, because it sits
		// outside the canBlockBeReplaced test.
		if(y >= shaleTop + 3){
			if(shistNoise1 >= y){	
				Block b = world.func_147439_a(x, y, z);
				if(canBlockBeReplaced(b, 0, y, true)){
					world.func_147465_d(x, y, z, SGUBlocks.shale, 0, 2);
					if(___DEBUG){
						world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
					}
					blockSet = true;
				}

			}		
		}

		// The second sandstone band ends below sandStoneBase1, so the two sandstone bands never
		// test the same y.
		if(y >= shaleBase && y < sandStoneBase1){
			if(sandstoneNoise2 >= y){
				Block b = world.func_147439_a(x, y, z);
				if(canBlockBeReplaced(b, 0, y, true)){
					world.func_147465_d(x, y, z, Blocks.field_150322_A, 0, 2);
					if(___DEBUG){
						world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
					}
					blockSet = true;
				}
				if(coalChanceRandomValue < 4*chanceOfCoal){
					(new WorldGenMinable(SGUBlocks.sandstoneCoal, random.nextInt(numberOfCoalBlocksMax),Blocks.field_150322_A)).func_76484_a(world, random, x, y, z);
				}


			}
		}

		if(y >= sandstoneTop + 3 && y < sandStoneBase1){
			if(shistNoise2 >= y){
				Block b = world.func_147439_a(x, y, z);
				if(canBlockBeReplaced(b, 0, y, true)){
					world.func_147465_d(x, y, z, SGUBlocks.shale, 0, 2);
					if(___DEBUG){
						world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
					}
					blockSet = true;
				}
			}
		}

		//if nothing has been set, fall back to limestone
		if(!blockSet){
			// Runs only when no layer matched, including bands where a layer matched but the block
			// was not replaceable.
			Block b = world.func_147439_a(x, y, z);
			if(canBlockBeReplaced(b, 0, y, true)){
				world.func_147465_d(x, y, z, SGUBlocks.limestone, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			}
			if(coalChanceRandomValue < chanceOfCoal){	
				(new WorldGenMinable(SGUBlocks.limestoneCoal, random.nextInt(numberOfCoalBlocksMax),SGUBlocks.limestone)).func_76484_a(world, random, x, y, z);
			}
		}

	}


	/**
	 * Chooses igneous or metamorphic rock from three 3D noise values, checked in a fixed order so
	 * the first threshold met wins. Ocean chunks use a different order that favours basalt and
	 * gabbro.
	 */
	private void generatePlutonicRock(World world, Random random, int x, int y, int z) {

		//experimental 3d noise
		double graniteNoise = get3dNoiseValue(x, y, z, offset, 0.01);
		//second cloud
		double graniteNoise2 = get3dNoiseValue(x, y, z, offset2, 0.02);
		// Same offset as graniteNoise2 but half the frequency, so the two values are related
		// rather than independent.
		double basaltNoise1 = get3dNoiseValue(x, y, z, offset2, 0.01);

		// Continental order: gneiss above 0.4, gabbro above 0.75, schist above 0.15, and granite
		// otherwise.
		if(!oceanChunk){
			if(graniteNoise > 0.4){
				world.func_147465_d(x, y, z, SGUBlocks.gneiss, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			} else if (graniteNoise2 > 0.75){
				//gabbro
				generateGabbro(world, random, x, y, z);

				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			} else if (basaltNoise1 > 0.15){
				world.func_147465_d(x, y, z, SGUBlocks.schist, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			} else {

				//granite, or bauxite in tropical chunks
				if(tropicalChunk){
					// Bauxite needs all three noise values past their thresholds at once;
					// otherwise tropical chunks get granite like other chunks.
					if(basaltNoise1 < -0.2001 && graniteNoise2 < -0.1001 && graniteNoise > 0.1001){
						world.func_147465_d(x, y, z, SGUBlocks.bauxite, 0, 2);
						if(___DEBUG){
							world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
						}
					} else {
						world.func_147465_d(x, y, z, SGUBlocks.granite, 0, 2);
						if(___DEBUG){
							world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
						}
					}
				} else {
					world.func_147465_d(x, y, z, SGUBlocks.granite, 0, 2);
					if(___DEBUG){
						world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
					}
				}

				if(!tropicalChunk && ___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			}
		} else {

			//oceanic crust

			if(graniteNoise < 0.0003){
				// Ocean order: basalt below 0.0003, granite above 0.75, gneiss above 0.97, and
				// gabbro otherwise.
				world.func_147465_d(x, y, z, SGUBlocks.basalt, 0, 2); 
				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			} else if (graniteNoise2 > 0.75){
				//granite
				world.func_147465_d(x, y, z, SGUBlocks.granite, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			} else if (basaltNoise1 > 0.97){
				world.func_147465_d(x, y, z, SGUBlocks.gneiss, 0, 2);
				if(___DEBUG){
					world.func_147465_d(x, y, z, SGUBlocks.transp, 0, 2);
				}
			} else {
				//gabbro

				generateGabbro(world, random, x, y, z);
			}


		}
	}

	/**
	 * One draw chooses the variant: below 0.065 titanium (6.5%), below 0.095 redstone (3%), and
	 * plain gabbro otherwise.
	 */
	private void generateGabbro(World world, Random random, int x, int y, int z){
		float v = random.nextFloat();
		if(v < 0.065){ //Titanium
			world.func_147465_d(x, y, z, SGUBlocks.gabbroTitanium, 0, 2); 
		} else if (v < 0.095){ //Red stone
			world.func_147465_d(x, y, z, SGUBlocks.gabbroRedstone, 0, 2); 
			// For the redstone variant, viscaria is put at the column top when the block under it
			// equals field_150349_c.
			int topSolidOrLiquidBlockY = world.func_72976_f(x, z);
			Block block = world.func_147439_a(x, topSolidOrLiquidBlockY - 1, z);
			if(block == Blocks.field_150349_c){

				// Within 10 blocks of the top it is always placed. Deeper, the chance is y divided
				// by the top. Example: y 30 under a top of 70 gives about 0.43.
				if(topSolidOrLiquidBlockY - y <= 10){
					world.func_147449_b(x, topSolidOrLiquidBlockY, z, SGUBlocks.viscaria);
				} else {
					float chance;
					chance = (float)y / topSolidOrLiquidBlockY; //the higher the y, the better the chance is to set it
					v = random.nextFloat();
					if(v < chance){
						world.func_147449_b(x, topSolidOrLiquidBlockY, z, SGUBlocks.viscaria);
					} 
				}
			}
		} else {
			world.func_147465_d(x, y, z, SGUBlocks.gabbro, 0, 2); 
		}
	}

	/**
	 * Builds a vertical kimberlite column whose square cross-section grows with height around
	 * local offset 8. x and z are the chunk corner, and blocks may reach neighbouring chunks.
	 * Nothing is built for WorldType.field_77138_c or when the chunk is an ocean chunk.
	 */
	private void generateKimberlitePipe(Random random, int x, int startY, int z, int height,
			World world) {

		//the pipe widens by one block every four layers

		if(world.func_72912_H().func_76067_t() == WorldType.field_77138_c || oceanChunk){return;}

		int widthCounter = 0;
		int width = 0;
		for(int y = startY; y < startY + height; y++){

			int width1 =  8;
			int width2 = 8;
			// widthCounter is raised before the test, so width reaches 1 on the fourth layer and
			// 15 by the sixtieth. While width is 0 the ranges are often empty and those layers get
			// nothing.
			if(++widthCounter == 4){
				width++;
				widthCounter = 0;
			}

			int minusw = MathHelper.func_76136_a(random, -1, 1);
			int minuswl = MathHelper.func_76136_a(random, -1, 1);

			// Each side is jittered by minusw and a random 0 or 1. Example: width 3, minusw 0,
			// draws 0 and 1 give xx from 5 to 9.
			for(int xx = width1 - (width - minusw + random.nextInt(2)); xx < width1 + (width + minusw - random.nextInt(2)); xx++){
				for(int zz = width2 - (width - minuswl + random.nextInt(2)); zz < width2 + (width + minuswl - random.nextInt(2)); zz++){

					world.func_147465_d(x + xx, y, z + zz, SGUBlocks.kimberlite, 0, 2);

					// Each kimberlite block has a 9.5% chance to start a diamond vein of 0 to 4
					// blocks in kimberlite.
					if(random.nextFloat() < 0.095){
						//generate ore
						(new WorldGenMinable(SGUBlocks.kimberliteDiamond, random.nextInt(5), SGUBlocks.kimberlite)).func_76484_a(world, random, x + xx, y, z + zz);
					}
				}
			}
		}
	}

	private void generateOceanWorld(World world, Random random, int x, int y, int z,
			int heightValue) {

		if(!world.func_147439_a(x,y,z).equals(Blocks.field_150355_j)){
			world.func_147465_d(x, y, z, SGUBlocks.gabbro, 0, 2); 
		}


	}

	/**
	 * Shifts by the offset, scales by d and takes the absolute value before sampling. Example: x
	 * 100, offset 5000, d 0.01 gives 51.0. Because of abs, the field mirrors where x equals minus
	 * the offset.
	 */
	protected double get3dNoiseValue(int x, int y, int z, Vec3 off, double d) {
		double x1 =  Math.abs((x + off.field_72450_a) * d);
		double y1 =  Math.abs((y + off.field_72448_b) * d);
		double z1 =  Math.abs((z + off.field_72449_c) * d);

		return SimplexNoise.noise( x1, y1, z1);
	}

	/**
	 * Uses only the x and z parts of the offset, so the same Vec3 gives 2D fields that differ from
	 * its 3D ones.
	 */
	protected double get2dNoiseValue(int x, int z, Vec3 off, double d) {
		double x1 =  Math.abs((x + off.field_72450_a) * d);
		double z1 =  Math.abs((z + off.field_72449_c) * d);

		return SimplexNoise.noise( x1, z1);
	}

	/**
	 * Draws a near-horizontal path that steps one block per turn away from the start, along
	 * negative x or negative z, drifting sideways and mostly downward. The turns end when y has
	 * dropped height blocks below the start. Nothing is drawn for WorldType.field_77138_c or in
	 * ocean chunks.
	 */
	private void generateMineralPath(World world, Random random, int x, int y, int z, 
			Block block, Block secondaryBlock, Block secondaryBlock2, int height) {

		if(world.func_72912_H().func_76067_t() == WorldType.field_77138_c || oceanChunk){return;}

		float direction = random.nextFloat();
		boolean xDir = false;

		int xDisplacement = 0;
		int zDisplacement = 0;
		int rxDisplacement = 0;
		int rzDisplacement = 0;

		boolean uniqueMultipleBlocks = false;
		boolean secondaryBlockPlaced = false;
		boolean secondaryBlock2Placed = false;


		// Only when both secondaries are given does the outer loop repeat until each has been
		// placed at least once. Otherwise both flags are set true after one pass.
		if(secondaryBlock != null && secondaryBlock2 != null){
			uniqueMultipleBlocks = true;
			secondaryBlockPlaced = false;
			secondaryBlock2Placed = false;
		}

		if(direction < 0.5){
			//moves in x direction
			xDir = true;
		}

		//with two secondary blocks, keep extending the path until both have been placed
		while(!secondaryBlockPlaced || !secondaryBlock2Placed){

			// Displacements are not reset between passes, so a repeat pass continues outward from
			// where the last one ended, starting again at the start height.
			int i = y;
			// The walk ends only once i reaches y - height. Since i falls with 50% chance and
			// rises with 10% per step, the step count varies.
			while(i > y - height){

				if(xDir){
					xDisplacement++;
					if(random.nextFloat() < 0.1){
						//randomly displace the x by a small amount in z direction
						rzDisplacement = MathHelper.func_76136_a(random, -1, 1);
					}
					zDisplacement += rzDisplacement; 
				}else{
					zDisplacement++;

					if(random.nextFloat() < 0.1){
						rxDisplacement = MathHelper.func_76136_a(random, -1, 1);
					}
					xDisplacement += rxDisplacement;
				}
				// Subtracting means the path always grows toward lower x or z from the start.
				int newX = x - xDisplacement;
				int newZ = z - zDisplacement;

				//randomly add in the secondary block

				boolean successOnSecondaryBlock = false;

				// Positions whose six neighbours all match the air or water test are skipped, so
				// the path does not float in open space.
				if(!surroundedByAirOrWater(world, newX, i, newZ)){
					// v in (0.07, 0.15) gives secondaryBlock (8%) and v below 0.07 gives
					// secondaryBlock2 (7%). A null secondary, or v exactly 0.07, falls back to the
					// main block.
					float v = random.nextFloat();
					if(v < 0.15 && v > 0.07){
						//only one can be set at a time, so make it mutually exclusive 
						if(secondaryBlock != null){
							world.func_147465_d(newX, i, newZ, secondaryBlock, 0, 2); 

							setMineralPathBlock(world, secondaryBlock, i, newX, newZ, random, y);

							secondaryBlockPlaced = true;
							successOnSecondaryBlock = true;
						}
					} else if (v < 0.07){
						if(secondaryBlock2 != null){
							world.func_147465_d(newX, i, newZ, secondaryBlock2, 0, 2); 
							setMineralPathBlock(world, secondaryBlock2, i, newX, newZ, random, y);
							secondaryBlock2Placed = true;
							successOnSecondaryBlock = true;
						}
					} 

					if(!successOnSecondaryBlock){
						world.func_147465_d(newX, i, newZ, block, 0, 2); 
						setMineralPathBlock(world, block, i, newX, newZ, random, y);
					}

				}

				//now determine the new y displacement
				if(random.nextFloat() < 0.5){ //half the time, decrease the y by 1 
					i--;
				} else if(random.nextFloat() < 0.2){ //every now and again, increase y by 1 
					i++;
				}

			}
			if(!uniqueMultipleBlocks){
				secondaryBlock2Placed = true;
				secondaryBlockPlaced = true;
			}
		}
	}

	/**
	 * Thickens a path block by adding the same block on each side along y, x and z. max is the
	 * path's start height. The early return fires when i is max - 1 or higher, so thickening only
	 * happens at least two blocks below the start. Each axis uses one draw: below 0.6 both sides
	 * get a block, from 0.6 to 0.8 only the positive side, and otherwise neither.
	 */
	private void setMineralPathBlock(World world, Block secondaryBlock, int i, int newX, int newZ, Random random, int max) {

		//attach blocks to all points around it

		//check to see if the path is going to exceed the max height
		if(i + 1 > max|| i + 2 > max){
			return;
		}

		// Each added side block also needs a neighbour outside the air or water test, so the
		// thickening stays attached to surrounding ground.
		if(!surroundedByAirOrWater(world, newX, i, newZ)){

			float v;
			v = random.nextFloat();
			if(v < 0.8 && !surroundedByAirOrWater(world, newX, i + 1, newZ)){
				world.func_147465_d(newX, i + 1, newZ, secondaryBlock, 0, 2);
			}

			if(v < 0.6 && !surroundedByAirOrWater(world, newX, i - 1, newZ)){
				world.func_147465_d(newX, i - 1, newZ, secondaryBlock, 0, 2);
			}

			v = random.nextFloat();
			if(v < 0.8 && !surroundedByAirOrWater(world, newX + 1, i, newZ)){
				world.func_147465_d(newX + 1, i, newZ, secondaryBlock, 0, 2);
			}
			if(v < 0.6 && !surroundedByAirOrWater(world, newX - 1, i, newZ)){
				world.func_147465_d(newX - 1, i, newZ, secondaryBlock, 0, 2);
			}

			v = random.nextFloat();
			if(v < 0.8 && !surroundedByAirOrWater(world, newX, i, newZ + 1)){
				world.func_147465_d(newX, i, newZ + 1, secondaryBlock, 0, 2);
			}
			if(v < 0.6 && !surroundedByAirOrWater(world, newX, i, newZ - 1)){

				world.func_147465_d(newX, i, newZ - 1, secondaryBlock, 0, 2);
			}
		}
	}

	/**
	 * Returns true only when all six face neighbours match one of the seven block classes also
	 * used by blockIsExcludedFromHeightValue. Subclasses count through isAssignableFrom.
	 */
	private boolean surroundedByAirOrWater(World world, int newX, int i, int newZ) {

		//make sure not to read above or below the world
		Block [] blocks = new Block[6]; 
		// Above y 255 or below y 0 the neighbour is taken as field_150350_a instead of being read,
		// so those faces always count as matching.
		if(i < 255){
			blocks[0] = world.func_147439_a(newX, i + 1, newZ);
		}else {
			blocks[0] = Blocks.field_150350_a;
		}
		if(i > 0){
			blocks[1] = world.func_147439_a(newX, i - 1, newZ);
		}else{
			blocks[1] = Blocks.field_150350_a;
		}
		blocks[2] = world.func_147439_a(newX + 1, i, newZ);
		blocks[3] = world.func_147439_a(newX - 1, i, newZ);
		blocks[4] = world.func_147439_a(newX, i, newZ + 1);
		blocks[5] = world.func_147439_a(newX, i, newZ - 1);

		int airOrWaterBlocks = 0;
		for(int iii = 0; iii < blocks.length; iii++){

			Block blockNeighbour = blocks[iii];
			if( 
					Blocks.field_150350_a.getClass().isAssignableFrom(blockNeighbour.getClass()) || 
					Blocks.field_150364_r.getClass().isAssignableFrom(blockNeighbour.getClass()) || 
					Blocks.field_150363_s.getClass().isAssignableFrom(blockNeighbour.getClass()) || 
					Blocks.field_150362_t.getClass().isAssignableFrom(blockNeighbour.getClass()) || 
					Blocks.field_150361_u.getClass().isAssignableFrom(blockNeighbour.getClass()) || 
					Blocks.field_150355_j.getClass().isAssignableFrom(blockNeighbour.getClass()) || 
					Blocks.field_150358_i.getClass().isAssignableFrom(blockNeighbour.getClass())

					){
				airOrWaterBlocks++;
			}
		}

		return airOrWaterBlocks == 6;
	}
}
