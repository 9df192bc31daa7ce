// Stand-in for Minecraft's MapColor: only named here, as the map is not drawn.
package net.minecraft.block.material;

public class MapColor {
}
