/*
 * Plain block named block_steel, built entirely by BlockBase with Material.field_151574_g.
 */
package drabelor.railsplus.block;

import net.minecraft.block.material.Material;

public class BlockSteel extends BlockBase {
    public BlockSteel() {
        super("block_steel", Material.field_151574_g);
    }
}
