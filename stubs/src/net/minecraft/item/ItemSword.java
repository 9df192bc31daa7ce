// Stand-in for Minecraft's ItemSword: a sword and the name of its material.
package net.minecraft.item;

public abstract class ItemSword extends Item {
	public abstract String func_150932_j();
}
