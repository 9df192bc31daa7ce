// Stand-in for Forge's SlotItemHandler: a container slot over an item handler, under the handler's rules.
package net.minecraftforge.items;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(getSlotIndex());
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack);
	}

	/**
	 * The check runs against the slot's current contents, so a full slot rejects a stack, while
	 * Forge empties a modifiable slot before simulating.
	 */
	@Override
	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b() && itemHandler.insertItem(getSlotIndex(), stack, true).func_190916_E() < stack.func_190916_E();
	}

	@Override
	public int func_178170_b(ItemStack stack) {
		return itemHandler.getSlotLimit(getSlotIndex());
	}
}
