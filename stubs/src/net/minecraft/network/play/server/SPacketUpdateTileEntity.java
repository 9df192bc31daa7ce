// Stand-in for Minecraft's SPacketUpdateTileEntity: a tile entity's update tag on its way to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound) {
		nbt = compound;
	}

	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
