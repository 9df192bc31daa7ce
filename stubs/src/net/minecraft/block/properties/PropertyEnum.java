// Stand-in for Minecraft's PropertyEnum: every constant of an enum.
package net.minecraft.block.properties;

import java.util.EnumSet;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {
	private PropertyEnum(String name, Class<T> valueClass) {
		super(name, EnumSet.allOf(valueClass));
	}

	public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
		return new PropertyEnum<>(name, clazz);
	}
}
