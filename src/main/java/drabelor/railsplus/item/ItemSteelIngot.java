/*
 * Steel ingot item named ingot_steel that passes CommonProxy.railsPlus to func_77637_a.
 */
package drabelor.railsplus.item;

import drabelor.railsplus.proxy.CommonProxy;

public class ItemSteelIngot extends ItemBase {

    public ItemSteelIngot() {
        super("ingot_steel");
        func_77637_a(CommonProxy.railsPlus);
    }
}
