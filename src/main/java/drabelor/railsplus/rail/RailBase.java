/*
 * Base for the mod's rails. It swaps the inherited shape property for its own SHAPE over every
 * EnumRailDirection value, builds its state container from it, and stores the shape directly as
 * metadata. The constructor sets NORTH_SOUTH as the default shape, sets names under railsplus, and
 * builds one ItemBlock. func_189541_b is overridden with an empty body, so the parent's handling
 * there is skipped.
 */
package drabelor.railsplus.rail;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class RailBase extends BlockRailBase {
	private final String name;
	protected final ItemBlock itemBlock;
	/**
	 * Covers every EnumRailDirection value, straight, ascending and curved alike. The constructor,
	 * func_180661_e and the metadata methods all reach it through func_176560_l.
	 */
	public static final PropertyEnum<BlockRailBase.EnumRailDirection> SHAPE = PropertyEnum.func_177709_a("shape", BlockRailBase.EnumRailDirection.class);

	public RailBase(String name) {
		super(false);

		// Starts from the container's base state and sets the shape to NORTH_SOUTH. The property
		// is looked up through func_176560_l(), so an override of that method is used here too.
		this.func_180632_j(
				this.field_176227_L.func_177621_b().func_177226_a(this.func_176560_l(), BlockRailBase.EnumRailDirection.NORTH_SOUTH));

		this.func_149663_c("railsplus." + name);
		this.setRegistryName(new ResourceLocation("railsplus", name));

		this.name = name;
		this.itemBlock = new ItemBlock(this);
		this.itemBlock.setRegistryName(new ResourceLocation("railsplus", name));
		this.itemBlock.func_77655_b("railsplus." + name);
	}

	@Override
	public IProperty<BlockRailBase.EnumRailDirection> func_176560_l() {
		return SHAPE;
	}

	@Override
	protected void func_189541_b(IBlockState state, World worldIn, BlockPos pos, Block blockIn) { }

	public ItemBlock getItemBlock() {
		return itemBlock;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, this.func_176560_l());
	}

	/**
	 * Metadata is just the shape's func_177015_a() value, and func_176203_a maps it back through
	 * func_177016_a. These two methods must stay inverse, since no other property is packed into
	 * meta.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(this.func_176560_l()).func_177015_a();
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(this.func_176560_l(), BlockRailBase.EnumRailDirection.func_177016_a(meta));
	}

	public String getName() {
		return name;
	}
}
