// Stand-in for Minecraft's ItemBoat: only the type of a boat item is asked for.
package net.minecraft.item;

public class ItemBoat extends Item {
}
