// Stand-in for Minecraft's Slot: one slot of an inventory shown in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int slotIndex;

	public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		field_75224_c = inventoryIn;
		slotIndex = index;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
	}

	/**
	 * Does nothing here, unlike Minecraft, which marks the inventory dirty.
	 */
	public void func_75218_e() {
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_178170_b(ItemStack stack) {
		return 64;
	}
}
