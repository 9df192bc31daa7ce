// Stand-in for Minecraft's TextureManager: binding fails when the texture is not on the class path.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation resource) {
		String file = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		if (TextureManager.class.getClassLoader().getResource(file) == null) {
			throw new IllegalStateException("Missing texture " + file);
		}
	}
}
