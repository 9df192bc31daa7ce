// Stand-in for Minecraft's ITickable: updated on every world tick.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
