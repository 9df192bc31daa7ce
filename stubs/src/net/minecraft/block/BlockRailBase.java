// Stand-in for Minecraft's BlockRailBase: the rail shapes and Forge's rail speed.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockRailBase extends Block {
	/**
	 * isPowered is ignored here, unlike Minecraft, which keeps it for the rail's shape rules.
	 */
	protected BlockRailBase(boolean isPowered) {
		super(Material.field_151594_q);
	}

	public abstract IProperty<EnumRailDirection> func_176560_l();

	protected void func_189541_b(IBlockState state, World worldIn, BlockPos pos, Block blockIn) {
	}

	public float getRailMaxSpeed(World world, EntityMinecart cart, BlockPos pos) {
		return 0.4f;
	}

	public enum EnumRailDirection {
		NORTH_SOUTH, EAST_WEST, ASCENDING_EAST, ASCENDING_WEST, ASCENDING_NORTH, ASCENDING_SOUTH,
		SOUTH_EAST, SOUTH_WEST, NORTH_WEST, NORTH_EAST;

		public int func_177015_a() {
			return ordinal();
		}

		public static EnumRailDirection func_177016_a(int meta) {
			return values()[meta < 0 || meta >= values().length ? 0 : meta];
		}
	}
}
