// Stand-in for Minecraft's ItemTool: a tool and the name of its material.
package net.minecraft.item;

public abstract class ItemTool extends Item {
	public abstract String func_77861_e();
}
