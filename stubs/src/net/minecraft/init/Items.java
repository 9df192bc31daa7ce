// Stand-in for Minecraft's Items: the vanilla items named here, registered.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new Item());
	public static final Item field_151042_j = register("iron_ingot", new Item());
	public static final Item field_191525_da = register("iron_nugget", new Item());
	public static final Item field_151044_h = register("coal", new Item());
	public static final Item field_151055_y = register("stick", new Item());
	/**
	 * Bow, fishing rod, sign and lava bucket are plain Items here, so they stack to 64, unlike
	 * Minecraft's 1, 1, 16 and 1.
	 */
	public static final Item field_151031_f = register("bow", new Item());
	public static final Item field_151112_aM = register("fishing_rod", new Item());
	public static final Item field_151155_ap = register("sign", new Item());
	public static final Item field_151129_at = register("lava_bucket", new Item());
	public static final Item field_151054_z = register("bowl", new Item());
	public static final Item field_151072_bj = register("blaze_rod", new Item());
	public static final Item field_151139_aw = register("iron_door", new ItemDoor());

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation("minecraft", name)));
		return item;
	}
}
