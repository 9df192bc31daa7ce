// Stand-in for Minecraft's TileEntity with Forge's hooks: world, position, NBT and the registry of ids.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
	private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

	public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
		REGISTRY.put(new ResourceLocation(id), clazz);
	}

	public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) {
		Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(compound.func_74779_i("id")));
		if (clazz == null) {
			return null;
		}
		try {
			TileEntity tileEntity = clazz.newInstance();
			tileEntity.func_145839_a(compound);
			return tileEntity;
		} catch (ReflectiveOperationException e) {
			// A class that cannot be made throws here; Minecraft logs the error and returns null.
			throw new IllegalStateException(e);
		}
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	public void func_145834_a(World worldIn) {
		field_145850_b = worldIn;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void func_174878_a(BlockPos posIn) {
		field_174879_c = posIn;
	}

	public Block func_145838_q() {
		return field_145850_b.func_180495_p(field_174879_c).func_177230_c();
	}

	public void func_145839_a(NBTTagCompound compound) {
		field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// A class with no registered id writes no id here, unlike Minecraft, which throws.
		for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
			if (entry.getValue() == getClass()) {
				compound.func_74778_a("id", entry.getKey().toString());
			}
		}
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/**
	 * Does nothing here; Minecraft marks the chunk as changed and updates nearby comparators.
	 */
	public void func_70296_d() {
	}

	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}

	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
	}

	public void handleUpdateTag(NBTTagCompound tag) {
		func_145839_a(tag);
	}

	public void onLoad() {
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return null;
	}
}
