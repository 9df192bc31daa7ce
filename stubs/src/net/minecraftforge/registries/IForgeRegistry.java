// Stand-in for Forge's IForgeRegistry: registers entries by their registry names.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values) {
			register(value);
		}
	}

	V getValue(ResourceLocation key);
}
