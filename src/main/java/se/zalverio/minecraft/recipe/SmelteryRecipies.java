/*
 * Holds a static table of smeltery recipes and answers lookups against it by input stack.
 * addRecipies must run on an instance before any lookup, since until then every query falls
 * through to its default. Each lookup scans the list in insertion order and uses the first Recipie
 * whose matches accepts the stack, so the getters all report values from that same recipe for a
 * given input.
 */
package se.zalverio.minecraft.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import se.zalverio.minecraft.block.sgublocks.SGUBlocks;
import se.zalverio.minecraft.item.SGUItems;

public class SmelteryRecipies {
	
	/**
	 * Non-static inner class, so new Recipie needs an enclosing SmelteryRecipies instance; that is
	 * why addRecipies is an instance method while the list it fills is static.
	 */
	private class Recipie{
		private ItemStack input;
		private ItemStack output;
		private ItemStack slag;
		private int slagId;
		private int fuelCost;
		private int inputCost;
		
		/**
		 * slagId is stored apart from the slag stack, which carries only the item and
		 * slagOutputSize; a null slag leaves the slag field null. Example: bauxite gives 2 slag,
		 * slagId 2, fuel cost 3, input cost 8.
		 */
		private Recipie(Item input, int inputCost, Item output, Item slag, int fuelCost, int slagId, int slagOutputSize){
			this.input = new ItemStack(input);
			this.inputCost = inputCost;
			this.output = new ItemStack(output);
			if(slag != null){
				this.slag = new ItemStack(slag, slagOutputSize);
			}

			this.fuelCost = fuelCost;
			this.slagId = slagId;
		}
		
		/**
		 * Returns the stored stack itself, so a caller that changes it changes the recipe.
		 */
		public ItemStack getOutput(){
			return output;
		}
		
		public ItemStack getSlag(){
			return slag;
		}
		
		public int getInputCost(){
			return inputCost;
		}
		
		public int getSlagId(){
			return slagId;
		}
		
		public int getFuelCost(){
			return fuelCost;
		}
		
		/**
		 * Slag inputs must also agree on slagId, read from the stack's damage value, so slag with
		 * id 2 reaches only the slag recipe whose slagId is 2; other inputs match on item type
		 * alone.
		 */
		public boolean matches(ItemStack input){
			if(input.func_77973_b()==SGUItems.slag){
				int slagId = input.func_77960_j();
				return input.func_77973_b().equals(this.input.func_77973_b())&&this.slagId==slagId;
			}
			else{
				return input.func_77973_b().equals(this.input.func_77973_b());
			}
		}		
	}
	
	/**
	 * Compares item type only, so any slag stack passes here even when getOutput finds no recipe
	 * for its id.
	 */
	public static boolean isValidInput(ItemStack input){
		if(input==null){
			return false;
		}
		for(Recipie recipy : recipies){
			if(recipy.input.func_77973_b()==input.func_77973_b()){
				return true;
			}
		}
		return false;
	}
	
	public static ItemStack getOutput(ItemStack input){
		if(input==null){
			return null;
		}
		for(Recipie recipy : recipies){
			if(recipy.matches(input)){
				return recipy.getOutput();				
			}
		}
		return null;
	}
	
	public static ItemStack getSlag(ItemStack input){
		for(Recipie recipy : recipies){
			if(recipy.matches(input)){
				return recipy.getSlag();				
			}
		}
		return null;		
	}
	
	public static int getSlagId(ItemStack input){
		for(Recipie recipy : recipies){
			if(recipy.matches(input)){
				return recipy.getSlagId();				
			}
		}
		return 0;		
	}
	
	public static int getFuelCost(ItemStack input){
		for(Recipie recipy : recipies){
			if(recipy.matches(input)){
				return recipy.getFuelCost();				
			}
		}
		// -1 marks no matching recipe, unlike getSlagId and getInputCost, which return 0.
		return -1;			
	}
	
	public static int getInputCost(ItemStack input){
		for(Recipie recipy : recipies){
			if(recipy.matches(input)){
				return recipy.getInputCost();				
			}
		}
		return 0;				
	}
	
	static List<Recipie> recipies = new ArrayList<Recipie>();
	
	public void addRecipies(){
		recipies.add(new Recipie(Item.func_150898_a(SGUBlocks.bauxite), 8, SGUItems.aluminumIngot, SGUItems.slag, 3, 2, 2 ));
		recipies.add(new Recipie(Item.func_150898_a(SGUBlocks.gabbroTitanium), 8, SGUItems.titaniumIngot, SGUItems.slag, 2, 3, 3));
		recipies.add(new Recipie(Item.func_150898_a(SGUBlocks.gabbroRedstone), 8, SGUItems.copperIngot, SGUItems.slag, 2, 3, 3));
		recipies.add(new Recipie(SGUItems.sguIronOre, 8, Items.field_151042_j, SGUItems.slag, 2, 1, 1));
		recipies.add(new Recipie(SGUItems.zincBlende, 8, SGUItems.zincIngot, SGUItems.slag, 2, 0, 3));
        recipies.add(new Recipie(SGUItems.slag, 10, SGUItems.aluminumIngot, SGUItems.slag, 3, 2, 2 ));
        recipies.add(new Recipie(SGUItems.slag, 10, SGUItems.titaniumIngot, SGUItems.slag, 2, 3, 3));
        recipies.add(new Recipie(SGUItems.slag, 10, Items.field_151042_j, SGUItems.slag, 2, 1, 1));
        recipies.add(new Recipie(SGUItems.slag, 10, SGUItems.zincIngot, SGUItems.slag, 2, 0, 3));
        recipies.add(new Recipie(Items.field_151074_bl, 8, Items.field_151043_k, null, 1, 0, 0));
        recipies.add(new Recipie(SGUItems.silver, 8, SGUItems.silverIngot, null, 1, 0, 0));
        recipies.add(new Recipie(SGUItems.lithium, 8, SGUItems.lithiumIngot, null, 1, 0, 0));
        recipies.add(new Recipie(SGUItems.tin, 8, SGUItems.tinIngot, null, 1, 0, 0));
        recipies.add(new Recipie(SGUItems.tantalum, 8, SGUItems.tantalumIngot, null, 1, 0, 0));
        recipies.add(new Recipie(SGUItems.wolfram, 8, SGUItems.wolframIngot, null, 1, 0, 0));
        recipies.add(new Recipie(SGUItems.ree, 8, SGUItems.reeIngot, null, 1, 0, 0));
        recipies.add(new Recipie(Items.field_151137_ax, 8, SGUItems.copperIngot, null, 1, 0, 0));
	}
}
