/*
 * The host's part, as a client does it: loads the mod, builds a 3x3x3 blast furnace, right-clicks
 * its centre, puts coke and iron ingots in through the opened container's slots and ticks the world
 * until steel comes out, printing what the furnace screen draws on the way.
 */
import java.io.File;

import drabelor.railsplus.RailsPlus;
import drabelor.railsplus.proxy.CommonProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Example {
	public static void main(String[] args) throws Exception {
		Loader.load(RailsPlus.class, Side.CLIENT, new File("."));

		World world = new World(false);
		for (int i = 0; i < 27; i++) {
			world.func_175656_a(new BlockPos(i / 9, i / 3 % 3, i % 3), CommonProxy.blockBlastFurnace.func_176223_P());
		}

		BlockPos centre = new BlockPos(1, 1, 1);
		EntityPlayer player = new EntityPlayer();
		CommonProxy.blockBlastFurnace.func_180639_a(world, centre, world.func_180495_p(centre), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5f, 0.5f, 0.5f);
		Container container = player.field_71070_bA;
		container.func_75139_a(0).func_75215_d(new ItemStack(CommonProxy.itemCoke, 4));
		container.func_75139_a(2).func_75215_d(new ItemStack(Items.field_151042_j, 2));

		Minecraft mc = Minecraft.func_71410_x();
		Slot output = container.func_75139_a(3);
		int tick = 0;
		while (!output.func_75216_d() && tick < 10000) {
			world.func_72939_s();
			if (++tick % 250 == 0 || output.func_75216_d()) {
				mc.field_71466_p.drawn.clear();
				mc.field_71462_r.func_73863_a(0, 0, 0f);
				System.out.println("tick " + tick + ": " + String.join(" | ", mc.field_71466_p.drawn));
			}
		}
		System.out.println("Output slot: " + output.func_75211_c());
	}
}
