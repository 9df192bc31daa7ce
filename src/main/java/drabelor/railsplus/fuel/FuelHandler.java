/*
 * Supplies fuel burn times through Forge's IFuelHandler: the coke item burns for 3200, anything
 * else returns zero.
 */
package drabelor.railsplus.fuel;

import drabelor.railsplus.proxy.CommonProxy;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

public class FuelHandler implements IFuelHandler
{
    public FuelHandler()
    {

    }

	@Override
	public int getBurnTime(ItemStack fuel)
	{
		// The identity check means only the exact CommonProxy.itemCoke instance matches.
		return fuel.func_77973_b() == CommonProxy.itemCoke ? 3200 : 0;
	}
}
