// Stand-in for Minecraft's InventoryPlayer: the player's 36 main slots, hotbar first.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Only the 36 main slots here; Minecraft's inventory also holds armour and the off-hand.
 */
public class InventoryPlayer implements IInventory {
	private final NonNullList<ItemStack> mainInventory = NonNullList.func_191197_a(36, ItemStack.field_190927_a);

	public ItemStack func_70301_a(int index) {
		return mainInventory.get(index);
	}

	public void func_70299_a(int index, ItemStack stack) {
		mainInventory.set(index, stack);
	}
}
