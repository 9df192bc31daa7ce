// Stand-in for Forge's ModelLoader: keeps each item's inventory model; fails when the model file is not on the class path.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		String file = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
		if (ModelLoader.class.getClassLoader().getResource(file) == null) {
			throw new IllegalStateException("Missing model " + file);
		}
		MODELS.put(item, model);
	}
}
