// Stand-in for Minecraft's BlockPos: a block's coordinates, also packed into a long.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return func_177982_a(facing.offsetX * n, facing.offsetY * n, facing.offsetZ * n);
	}

	public long func_177986_g() {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF;
	}

	public static BlockPos func_177969_a(long serialized) {
		return new BlockPos((int) (serialized >> 38), (int) (serialized << 26 >> 52), (int) (serialized << 38 >> 38));
	}

	/**
	 * Equality compares packed longs, so coordinates outside the packed range (26 bits for x and
	 * z, 12 for y) can match, while Minecraft's BlockPos compares the three coordinates.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).func_177986_g() == func_177986_g();
	}

	@Override
	public int hashCode() {
		return Long.hashCode(func_177986_g());
	}
}
