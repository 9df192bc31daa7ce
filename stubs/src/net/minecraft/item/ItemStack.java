// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Holds no damage or NBT tag, unlike Minecraft's ItemStack.
 */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item itemIn) {
		this(itemIn, 1);
	}

	public ItemStack(Item itemIn, int amount) {
		item = itemIn;
		count = amount;
	}

	public ItemStack(NBTTagCompound compound) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74762_e("Count"));
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int size) {
		count = size;
	}

	public void func_190917_f(int quantity) {
		count += quantity;
	}

	public void func_190918_g(int quantity) {
		count -= quantity;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public ItemStack func_77946_l() {
		return func_190926_b() ? field_190927_a : new ItemStack(item, count);
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		int taken = Math.min(amount, func_190916_E());
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}

	public boolean func_77969_a(ItemStack other) {
		return !func_190926_b() && !other.func_190926_b() && item == other.item;
	}

	/**
	 * Only id and Count are written here; Minecraft also writes Damage and any tag, and stores
	 * Count as a byte.
	 */
	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		compound.func_74778_a("id", func_77973_b().getRegistryName().toString());
		compound.func_74768_a("Count", func_190916_E());
		return compound;
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + func_77973_b().getRegistryName();
	}
}
