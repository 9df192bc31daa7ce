/*
 * Server-side start-up checks on one mod load with Side.SERVER. They check the server proxy and
 * the GUI handler, the items and blocks under their names, and that each block's item maps back to
 * it. They also cover the tile entity id, the three recipes with their outputs and times, and the
 * burn values: coke's time must agree across Forge's event, the fuel registry and the furnace's
 * own lookup, while other items keep theirs.
 */
package drabelor.railsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import drabelor.railsplus.gui.GuiHandler;
import drabelor.railsplus.proxy.CommonProxy;
import drabelor.railsplus.proxy.ServerProxy;
import drabelor.railsplus.tile.TileEntityBlastFurnace;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void start() throws Exception {
		Loader.load(RailsPlus.class, Side.SERVER, new File("target"));
	}

	/**
	 * Looks up the recipe for a one-item stack of the input; when there is none, the call on the
	 * null recipe throws before any assertion runs.
	 */
	private static void assertRecipe(Item input, Item output, int time) {
		BlastFurnaceRecipe recipe = CommonProxy.getBlastFurnaceRecipe(new ItemStack(input));
		assertSame(output, recipe.getOutput().func_77973_b());
		assertEquals(time, recipe.getTime());
	}

	@Test
	void startRegistersEverything() {
		assertTrue(RailsPlus.proxy instanceof ServerProxy);
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(RailsPlus.instance) instanceof GuiHandler);
		for (String name : new String[]{"ingot_steel", "nugget_steel", "coke"}) {
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("railsplus", name)), name);
		}
		for (String name : new String[]{"blast_furnace", "block_steel", "rail_steel"}) {
			ResourceLocation key = new ResourceLocation("railsplus", name);
			// For each name, the item registered under the same key must map back to the very
			// block object, so the item blocks share their blocks' names.
			assertSame(ForgeRegistries.BLOCKS.getValue(key), Block.func_149634_a(ForgeRegistries.ITEMS.getValue(key)), name);
		}
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("id", "railsplus:blast_furnace");
		// A tag holding only an id is enough to create the furnace tile with a null world.
		assertTrue(TileEntity.func_190200_a(null, tag) instanceof TileEntityBlastFurnace);
		// The furnace's constant must be the same object as Forge's item handler capability.
		assertSame(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, TileEntityBlastFurnace.ITEM_HANDLER_CAPABILITY);

		assertRecipe(Items.field_191525_da, CommonProxy.itemSteelNugget, 20);
		assertRecipe(Items.field_151042_j, CommonProxy.itemSteelIngot, 200);
		assertRecipe(Item.func_150898_a(Blocks.field_150339_S), CommonProxy.blockSteel.getItemBlock(), 1800);
		// The steel ingot is only ever an output, so no recipe takes it.
		assertNull(CommonProxy.getBlastFurnaceRecipe(new ItemStack(CommonProxy.itemSteelIngot)));
	}

	@Test
	void cokeBurnsInAnyFurnaceAndVanillaFuelsKeepTheirTimes() {
		ItemStack coke = new ItemStack(CommonProxy.itemCoke);
		// Coke gives 3200 by all three routes; the furnace's lookup also passes the other values
		// through and gives 0 for a stack that is not fuel.
		assertEquals(3200, ForgeEventFactory.getItemBurnTime(coke));
		assertEquals(3200, GameRegistry.getFuelValue(coke));
		assertEquals(3200, TileEntityBlastFurnace.getItemBurnTime(coke));
		assertEquals(1600, TileEntityBlastFurnace.getItemBurnTime(new ItemStack(Items.field_151044_h)));
		assertEquals(16000, TileEntityBlastFurnace.getItemBurnTime(new ItemStack(Item.func_150898_a(Blocks.field_150402_ci))));
		assertEquals(0, TileEntityBlastFurnace.getItemBurnTime(new ItemStack(Item.func_150898_a(Blocks.field_150346_d))));
	}
}
