/*
 * Item subclass that only forwards its name to ItemBase and adds no behaviour.
 */
package drabelor.railsplus.item;

public class ItemFuel extends ItemBase {
    public ItemFuel(String name) {
        super(name);
    }
}
