/*
 * Steel nugget item named nugget_steel; unlike the ingot, it sets no func_77637_a value.
 */
package drabelor.railsplus.item;

public class ItemSteelNugget extends ItemBase {

    public ItemSteelNugget() {
        super("nugget_steel");
    }
}
