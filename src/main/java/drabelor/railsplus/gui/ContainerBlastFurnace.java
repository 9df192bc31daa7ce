package drabelor.railsplus.gui;

import drabelor.railsplus.tile.TileEntityBlastFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The furnace's four slots (fuel, fuel, input, output), then the player's 27 main and 9 hotbar slots.
 */
public class ContainerBlastFurnace extends Container {
	private final TileEntityBlastFurnace te;

	public ContainerBlastFurnace(IInventory playerInventory, TileEntityBlastFurnace te) {
		this.te = te;

		IItemHandler inventory = te.getInventory();
		func_75146_a(new SlotItemHandler(inventory, 0, 38, 53));
		func_75146_a(new SlotItemHandler(inventory, 1, 56, 53));
		func_75146_a(new SlotItemHandler(inventory, 2, 47, 17));
		func_75146_a(new SlotItemHandler(inventory, 3, 116, 35));

		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				func_75146_a(new Slot(playerInventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return te.isFormed();
	}

	/**
	 * Shift-click: a furnace stack goes to the player; a player stack goes into the fuel and input
	 * slots whose rules take it, never into the output slot.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		Slot slot = func_75139_a(index);
		ItemStack stack = slot.func_75211_c();
		ItemStack original = stack.func_77946_l();
		boolean fromFurnace = index < TileEntityBlastFurnace.TOTAL_SLOTS;

		if (stack.func_190926_b() || !(fromFurnace
				? func_75135_a(stack, TileEntityBlastFurnace.TOTAL_SLOTS, field_75151_b.size(), true)
				: func_75135_a(stack, 0, TileEntityBlastFurnace.OUTPUT_SLOTS[0], false))) {
			return ItemStack.field_190927_a;
		}
		slot.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		return original;
	}
}
