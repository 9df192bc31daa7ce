// Stand-in for Minecraft's World, in memory: block states, tile entities, ticking and dropped stacks; render, light and tick notifications do nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final List<ItemStack> drops = new ArrayList<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * Unlike Minecraft, this never calls onBlockAdded, never notifies neighbours or func_184138_a,
	 * and returns true even when the state is unchanged, where Minecraft returns false.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState newState) {
		IBlockState oldState = func_180495_p(pos);
		states.put(pos, newState);
		Block block = newState.func_177230_c();
		if (oldState.func_177230_c() != block) {
			oldState.func_177230_c().func_180663_b(this, pos, oldState);
			if (block instanceof ITileEntityProvider) {
				func_175690_a(pos, ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(newState)));
			}
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntityIn) {
		tileEntityIn.func_145834_a(this);
		tileEntityIn.func_174878_a(pos);
		tileEntities.put(pos, tileEntityIn);
		tileEntityIn.onLoad();
	}

	public void func_175713_t(BlockPos pos) {
		tileEntities.remove(pos);
	}

	public void func_147448_a(Collection<TileEntity> tileEntityCollection) {
		for (TileEntity tileEntity : tileEntityCollection) {
			tileEntity.func_145834_a(this);
			tileEntities.put(tileEntity.func_174877_v(), tileEntity);
		}
		for (TileEntity tileEntity : tileEntityCollection) {
			tileEntity.onLoad();
		}
	}

	public void func_72939_s() {
		for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
			if (tileEntity instanceof ITickable) {
				((ITickable) tileEntity).func_73660_a();
			}
		}
	}

	public int blockUpdates;

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		blockUpdates++;
	}

	/**
	 * Scheduled ticks are dropped, so a block's scheduled tick never runs, unlike Minecraft.
	 */
	public void func_180497_b(BlockPos pos, Block blockIn, int delay, int priority) {
	}

	/**
	 * Light is never recomputed and this always returns false, while Minecraft returns true after
	 * a recheck in a loaded area.
	 */
	public boolean func_180500_c(EnumSkyBlock lightType, BlockPos pos) {
		return false;
	}

	public void func_175704_b(BlockPos rangeMin, BlockPos rangeMax) {
	}
}
