package drabelor.railsplus;

import net.minecraft.item.ItemStack;

/**
 * Turns one input item into the output stack in the given number of ticks at speed 1.
 */
public class BlastFurnaceRecipe {
	private final ItemStack input;
	private final ItemStack output;
	private final int time;

	public BlastFurnaceRecipe(ItemStack input, ItemStack output, int time) {
		this.input = input;
		this.output = output;
		this.time = time;
	}

	public boolean matches(ItemStack stack) {
		return input.func_77969_a(stack);
	}

	public ItemStack getOutput() {
		return output;
	}

	public int getTime() {
		return time;
	}
}
