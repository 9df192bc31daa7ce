// Stand-in for Minecraft's Block: material, block states and the hooks that blocks override.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	private final Material material;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;

	public Block(Material materialIn) {
		material = materialIn;
		field_176227_L = func_180661_e();
		defaultState = field_176227_L.func_177621_b();
	}

	/**
	 * The map colour is dropped here, unlike Minecraft, which keeps it as the block's map colour.
	 */
	public Block(Material materialIn, MapColor mapColorIn) {
		this(materialIn);
	}

	public static Block func_149634_a(Item itemIn) {
		return itemIn instanceof ItemBlock ? ((ItemBlock) itemIn).func_179223_d() : Blocks.field_150350_a;
	}

	/**
	 * The name is ignored here and the block comes back unchanged, unlike Minecraft, which stores
	 * it as the translation key; the creative tab below is likewise ignored.
	 */
	public Block func_149663_c(String name) {
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Material func_149688_o(IBlockState state) {
		return material;
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public final IBlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(IBlockState state) {
		defaultState = state;
	}

	/**
	 * Always 0 here, even for a block with properties; Minecraft's default throws for a state that
	 * has properties.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		return state;
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		worldIn.func_175713_t(pos);
	}

	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
	}
}
