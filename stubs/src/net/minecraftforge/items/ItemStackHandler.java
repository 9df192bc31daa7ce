// Stand-in for Forge's ItemStackHandler: slots with stack limits, simulation and NBT.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public int getSlots() {
		return stacks.size();
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	public int getSlotLimit(int slot) {
		return 64;
	}

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack held = stacks.get(slot);
		if (stack.func_190926_b() || !held.func_190926_b() && !held.func_77969_a(stack)) {
			return stack;
		}
		int moved = Math.min(stack.func_190916_E(), Math.min(getSlotLimit(slot), stack.func_77976_d()) - held.func_190916_E());
		if (moved <= 0) {
			return stack;
		}
		if (!simulate) {
			ItemStack filled = stack.func_77946_l();
			filled.func_190920_e(held.func_190916_E() + moved);
			setStackInSlot(slot, filled);
		}
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack held = stacks.get(slot);
		int moved = Math.min(amount, Math.min(held.func_190916_E(), held.func_77976_d()));
		if (moved <= 0) {
			return ItemStack.field_190927_a;
		}
		if (!simulate) {
			ItemStack rest = held.func_77946_l();
			rest.func_190918_g(moved);
			setStackInSlot(slot, rest.func_190926_b() ? ItemStack.field_190927_a : rest);
		}
		ItemStack extracted = held.func_77946_l();
		extracted.func_190920_e(moved);
		return extracted;
	}

	protected void onContentsChanged(int slot) {
	}

	/**
	 * Each filled slot is stored under its own key, Slot followed by the index, while Forge writes
	 * an Items list whose entries carry a Slot number, so the two formats cannot read each other's
	 * data.
	 */
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("Size", stacks.size());
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				nbt.func_74782_a("Slot" + i, stacks.get(i).func_77955_b(new NBTTagCompound()));
			}
		}
		return nbt;
	}

	public void deserializeNBT(NBTTagCompound nbt) {
		stacks = NonNullList.func_191197_a(nbt.func_74762_e("Size"), ItemStack.field_190927_a);
		for (int i = 0; i < stacks.size(); i++) {
			if (nbt.func_74764_b("Slot" + i)) {
				stacks.set(i, new ItemStack(nbt.func_74775_l("Slot" + i)));
			}
		}
	}
}
