package se.zalverio.minecraft.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import se.zalverio.minecraft.item.SGUItems;

/**
 * Shapeless alloy recipes of two ingredients, in one static list that addRecipies fills; every
 * lookup returns the first matching entry in insertion order.
 */
public class AlloyRecipies {

	/**
	 * Not static, so recipes can only be built inside an instance method such as addRecipies.
	 */
	private class Recipie{
		private Item[] inputs;
		private int[] inputCosts;
		private ItemStack output;

		private Recipie(Item output, int outputSize, Item input1, int inputCost1, Item input2, int inputCost2){
			// Lookups return this same stack every time; callers copy it before changing it.
			this.output = new ItemStack(output, outputSize);
			this.inputs = new Item[] { input1, input2 };
			this.inputCosts = new int[] { inputCost1, inputCost2 };
		}

		/**
		 * The grid must hold each input in at least its cost, summed over its slots, and nothing
		 * else.
		 */
		private boolean matches(ItemStack[] grid){
			int[] held = new int[inputs.length];
			for(ItemStack stack : grid){
				if(stack == null){
					continue;
				}
				int index = indexOf(stack.func_77973_b());
				if(index < 0){
					return false;
				}
				// The same input in several slots adds up; for example, copper 2 plus 1 gives 3.
				held[index] += stack.field_77994_a;
			}
			for(int i = 0; i < inputs.length; i++){
				// More than the cost is allowed; the rest stays in the grid.
				if(held[i] < inputCosts[i]){
					return false;
				}
			}
			return true;
		}

		private int indexOf(Item item){
			for(int i = 0; i < inputs.length; i++){
				if(inputs[i] == item){
					return i;
				}
			}
			return -1;
		}
	}

	private static Recipie getRecipie(ItemStack[] grid){
		for(Recipie recipy : recipies){
			if(recipy.matches(grid)){
				return recipy;
			}
		}
		return null;
	}

	public static ItemStack getOutput(ItemStack[] grid){
		Recipie recipy = getRecipie(grid);
		return recipy == null ? null : recipy.output;
	}

	/**
	 * Takes the matching recipe's input costs from the grid's stacks, leaving emptied stacks at
	 * size 0.
	 */
	public static void useInputs(ItemStack[] grid){
		Recipie recipy = getRecipie(grid);
		// The grid must match a recipe; otherwise recipy is null here.
		for(int i = 0; i < recipy.inputs.length; i++){
			int cost = recipy.inputCosts[i];
			for(ItemStack stack : grid){
				if(stack != null && stack.func_77973_b() == recipy.inputs[i] && cost > 0){
					// The cost is taken from slots in grid order; for example, cost 3 from stacks
					// of 2 and 5 takes 2, then 1.
					int taken = Math.min(cost, stack.field_77994_a);
					stack.field_77994_a -= taken;
					cost -= taken;
				}
			}
		}
	}

	/**
	 * The list is static and shared, so each call to addRecipies adds both recipes again.
	 */
	static List<Recipie> recipies = new ArrayList<Recipie>();

	public void addRecipies(){
		// 3 copper and 1 tin make 4 bronze; brass differs only in zinc, so the second input tells
		// the two apart.
		recipies.add(new Recipie(SGUItems.bronzeIngot, 4, SGUItems.copperIngot, 3, SGUItems.tinIngot, 1));
		recipies.add(new Recipie(SGUItems.brassIngot, 4, SGUItems.copperIngot, 3, SGUItems.zincIngot, 1));
	}
}
