// Stand-in for Minecraft's Material: the materials of the blocks here.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(); // air
	public static final Material field_151578_c = new Material(); // ground
	public static final Material field_151575_d = new Material(); // wood
	public static final Material field_151576_e = new Material(); // rock
	public static final Material field_151573_f = new Material(); // iron
	public static final Material field_151574_g = new Material(); // anvil
	public static final Material field_151585_k = new Material(); // plants
	public static final Material field_151580_n = new Material(); // cloth
	public static final Material field_151594_q = new Material(); // circuits
	public static final Material field_151593_r = new Material(); // carpet
}
