/*
 * Turns a GUI request for a block position into the furnace's container on the server and its
 * screen on the client. Both sides go through one lookup, so an unknown ID or a position without a
 * furnace tile gives null on either side.
 */
package drabelor.railsplus.gui;

import drabelor.railsplus.tile.TileEntityBlastFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI 0 is the blast furnace at x, y, z: its container on the server, its screen on the client.
 */
public class GuiHandler implements IGuiHandler {
	public static final int BLAST_FURNACE = 0;

	private static TileEntityBlastFurnace getFurnace(int ID, World world, int x, int y, int z) {
		TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		// A failed ID check and a failed type check both end in null, and both callers pass that
		// on as their result.
		return ID == BLAST_FURNACE && te instanceof TileEntityBlastFurnace ? (TileEntityBlastFurnace) te : null;
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntityBlastFurnace te = getFurnace(ID, world, x, y, z);
		return te == null ? null : new ContainerBlastFurnace(player.field_71071_by, te);
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntityBlastFurnace te = getFurnace(ID, world, x, y, z);
		return te == null ? null : new GuiBlastFurnace(player.field_71071_by, te);
	}
}
