/*
 * Base for the mod's items: sets the registry name under railsplus, passes "railsplus." plus the
 * name to func_77655_b, and keeps the bare name for getName.
 */
package drabelor.railsplus.item;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public abstract class ItemBase extends Item {
    private final String name;

    public ItemBase(String name) {
        setRegistryName(new ResourceLocation("railsplus", name));
        this.name = name;
        super.func_77655_b("railsplus." + name);
    }

    public String getName() {
        return name;
    }
}
