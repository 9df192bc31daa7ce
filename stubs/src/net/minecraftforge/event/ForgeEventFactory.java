// Stand-in for Forge's ForgeEventFactory: the burn-time lookup that furnaces use.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ForgeEventFactory {
	public static int getItemBurnTime(ItemStack itemStack) {
		int burnTime = itemStack.func_77973_b().getItemBurnTime(itemStack);
		if (burnTime >= 0) {
			return burnTime;
		}
		int fuelValue = GameRegistry.getFuelValue(itemStack);
		return fuelValue > 0 ? fuelValue : -1;
	}
}
