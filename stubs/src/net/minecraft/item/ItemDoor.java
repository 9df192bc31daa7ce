// Stand-in for Minecraft's ItemDoor: only the type of a door item is asked for.
package net.minecraft.item;

public class ItemDoor extends Item {
}
