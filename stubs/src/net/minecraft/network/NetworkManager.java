// Stand-in for Minecraft's NetworkManager: only named here, as nothing goes over a network.
package net.minecraft.network;

public class NetworkManager {
}
