/*
 * Shared base for the mod's plain blocks. Each constructor sets the block's names under the
 * railsplus domain and builds exactly one ItemBlock for it. Callers can then register the block
 * and its item together through getItemBlock.
 */
package drabelor.railsplus.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public abstract class BlockBase extends Block {
    private final String name;
    protected final ItemBlock itemBlock;

    /**
     * Passes "railsplus." plus the name to both func_149663_c and the item's func_77655_b, so
     * block and item share one prefixed key.
     */
    public BlockBase(String name, Material materialIn) {
        super(materialIn);

        func_149663_c("railsplus." + name);
        setRegistryName(new ResourceLocation("railsplus", name));

        this.name = name;
        itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName(name);
        itemBlock.func_77655_b("railsplus." + name);
    }

    /**
     * Unlike the two-argument constructor, this one passes the bare name to func_149663_c and
     * func_77655_b, with no "railsplus." prefix.
     */
    public BlockBase(String name, Material blockMaterialIn, MapColor blockMapColorIn) {
        super(blockMaterialIn, blockMapColorIn);
        func_149663_c(name);
        setRegistryName(new ResourceLocation("railsplus", name));

        this.name = name;

        itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName(name);
        itemBlock.func_77655_b(name);
    }

    public String getName() {
        return name;
    }

    public ItemBlock getItemBlock() {
        return itemBlock;
    }
}
