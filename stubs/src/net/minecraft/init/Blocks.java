// Stand-in for Minecraft's Blocks: the vanilla blocks named here, each registered with its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
	/**
	 * Air is not registered here, unlike Minecraft, where it is registered as minecraft:air.
	 */
	public static final Block field_150350_a = new Block(Material.field_151579_a); // air
	public static final Block field_150346_d = register("dirt", Material.field_151578_c);
	public static final Block field_150339_S = register("iron_block", Material.field_151573_f);
	public static final Block field_150402_ci = register("coal_block", Material.field_151576_e);
	public static final Block field_150376_bx = register("wooden_slab", Material.field_151575_d);
	public static final Block field_150325_L = register("wool", Material.field_151580_n);
	public static final Block field_150404_cg = register("carpet", Material.field_151593_r);
	public static final Block field_150468_ap = register("ladder", Material.field_151594_q);
	public static final Block field_150471_bO = register("wooden_button", Material.field_151594_q);
	public static final Block field_150345_g = register("sapling", Material.field_151585_k);

	/**
	 * Each is a plain Block, without its vanilla behaviour.
	 */
	private static Block register(String name, Material material) {
		Block block = new Block(material).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		return block;
	}
}
