// Stand-in for Minecraft's InventoryHelper: a dropped stack goes to the world's list of drops.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
	public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
		if (!stack.func_190926_b()) {
			worldIn.drops.add(stack.func_77946_l());
		}
	}
}
