// Stand-in for Minecraft's BlockStateContainer: the properties of a block and its states.
package net.minecraft.block.state;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Block block;
	private final List<IProperty<?>> properties;

	public BlockStateContainer(Block blockIn, IProperty<?>... propertiesIn) {
		block = blockIn;
		properties = Arrays.asList(propertiesIn);
	}

	public IBlockState func_177621_b() {
		Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
		for (IProperty<?> property : properties) {
			values.put(property, property.func_177700_c().iterator().next());
		}
		return new StateImplementation(values);
	}

	private final class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;

		private StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
			this.values = values;
		}

		public Block func_177230_c() {
			return block;
		}

		public Material func_185904_a() {
			return block.func_149688_o(this);
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			return (T) values.get(property);
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property) || !property.func_177700_c().contains(value)) {
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
			}
			// Each call builds a new state, unlike Minecraft, where each block's states are made
			// once and shared, so two states with equal values here are neither the same object
			// nor equal.
			Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
			changed.put(property, value);
			return new StateImplementation(changed);
		}
	}
}
