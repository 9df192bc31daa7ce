// Stand-in for Minecraft's Container: the slots of an open screen and the merge behind shift-click.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slotIn) {
		field_75151_b.add(slotIn);
		return slotIn;
	}

	public Slot func_75139_a(int slotId) {
		return field_75151_b.get(slotId);
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);

	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		return ItemStack.field_190927_a;
	}

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack held = slot.func_75211_c();
				// Stacks match by item alone here, unlike Minecraft, which also needs equal damage
				// and NBT before merging.
				boolean fits = pass == 0 ? held.func_77969_a(stack) : held.func_190926_b() && slot.func_75214_a(stack);
				int count = Math.min(stack.func_190916_E(), Math.min(slot.func_178170_b(stack), stack.func_77976_d()) - held.func_190916_E());
				if (!fits || count <= 0) {
					continue;
				}
				if (pass == 0) {
					held.func_190917_f(count);
					stack.func_190918_g(count);
					slot.func_75218_e();
				} else {
					slot.func_75215_d(stack.func_77979_a(count));
				}
				moved = true;
			}
		}
		return moved;
	}
}
