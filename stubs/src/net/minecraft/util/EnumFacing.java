// Stand-in for Minecraft's EnumFacing: the six directions and their offsets.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	EnumFacing(int x, int y, int z) {
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}
}
