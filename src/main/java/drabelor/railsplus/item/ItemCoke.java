/*
 * Coke item that passes CommonProxy.railsPlus to func_77637_a and reports a fixed burn time of
 * 3200 for every stack.
 */
package drabelor.railsplus.item;

import drabelor.railsplus.proxy.CommonProxy;

import net.minecraft.item.ItemStack;

public class ItemCoke extends ItemBase {
    public ItemCoke() {
        super("coke");
        func_77637_a(CommonProxy.railsPlus);
    }

    @Override
    public int getItemBurnTime(ItemStack itemStack) {
        return 3200;
    }
}
