// Stand-in for Minecraft's EntityMinecart: only named here.
package net.minecraft.entity.item;

public abstract class EntityMinecart {
}
