// Stand-in for Forge's ForgeRegistries: blocks and items by registry name.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
	public static final IForgeRegistry<Item> ITEMS = new Registry<>();

	private static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		/**
		 * Entries are kept only by name and get no numeric ids, unlike Forge's registries, which
		 * also give each entry an id.
		 */
		private final Map<ResourceLocation, V> entries = new HashMap<>();

		public void register(V value) {
			ResourceLocation name = value.getRegistryName();
			if (name == null) {
				throw new IllegalArgumentException("No registry name for " + value);
			}
			if (entries.putIfAbsent(name, value) != null) {
				throw new IllegalArgumentException(name + " is registered twice");
			}
		}

		public V getValue(ResourceLocation key) {
			return entries.get(key);
		}
	}
}
