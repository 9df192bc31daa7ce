// Stand-in for Minecraft's ItemHoe: a hoe and the name of its material.
package net.minecraft.item;

public abstract class ItemHoe extends Item {
	public abstract String func_77842_f();
}
