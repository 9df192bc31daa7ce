/*
 * Shared set-up for both sides. preInit creates the six static objects, registers the blocks, then
 * the items including the blocks' item blocks, then the tile entity, the fuel handler and the
 * recipes. init registers the GUI handler against the loader-injected mod instance. The static
 * fields are the handles that the rest of the mod and the tests read, so they hold nothing until
 * preInit has run. ClientProxy builds on preInit by reading the items array.
 */
package drabelor.railsplus.proxy;

import java.util.ArrayList;
import java.util.List;

import drabelor.railsplus.BlastFurnaceRecipe;
import drabelor.railsplus.RailsPlus;
import drabelor.railsplus.block.BlockBlastFurnace;
import drabelor.railsplus.block.BlockSteel;
import drabelor.railsplus.fuel.FuelHandler;
import drabelor.railsplus.gui.GuiHandler;
import drabelor.railsplus.item.ItemCoke;
import drabelor.railsplus.item.ItemSteelIngot;
import drabelor.railsplus.item.ItemSteelNugget;
import drabelor.railsplus.rail.RailSteel;
import drabelor.railsplus.tile.TileEntityBlastFurnace;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Creates and registers every block, item, the tile entity, the fuel handler and the blast-furnace
 * recipes on both sides.
 */
public class CommonProxy {
	/**
	 * The icon method reads blockBlastFurnace at the moment it is called, so it needs preInit to
	 * have set that field first.
	 */
	public static final CreativeTabs railsPlus = new CreativeTabs("railsPlus") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(blockBlastFurnace.getItemBlock());
		}
	};
	public static final CreativeTabs railsPlusTransportation = new CreativeTabs("railsPlusTransportation") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(railSteel.getItemBlock());
		}
	};

	public static ItemSteelIngot itemSteelIngot;
	public static ItemSteelNugget itemSteelNugget;
	public static ItemCoke itemCoke;
	public static BlockSteel blockSteel;
	public static BlockBlastFurnace blockBlastFurnace;
	public static RailSteel railSteel;

	/** Every item and item block, in registration order. */
	protected static Item[] items;

	/**
	 * Filled by preInit and scanned in insertion order, so the first recipe that matches wins.
	 */
	private static final List<BlastFurnaceRecipe> blastFurnaceRecipes = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		itemSteelIngot = new ItemSteelIngot();
		itemSteelNugget = new ItemSteelNugget();
		itemCoke = new ItemCoke();
		blockSteel = new BlockSteel();
		blockBlastFurnace = new BlockBlastFurnace();
		railSteel = new RailSteel();

		ForgeRegistries.BLOCKS.registerAll(blockSteel, blockBlastFurnace, railSteel);
		// Registration order is also the order in which ClientProxy assigns inventory models; the
		// last three entries come from the blocks registered just above.
		items = new Item[]{itemSteelIngot, itemSteelNugget, itemCoke, blockSteel.getItemBlock(), blockBlastFurnace.getItemBlock(), railSteel.getItemBlock()};
		ForgeRegistries.ITEMS.registerAll(items);

		// A saved tag must carry this id; StartTest builds the tile from a tag holding
		// "railsplus:blast_furnace".
		GameRegistry.registerTileEntity(TileEntityBlastFurnace.class, new ResourceLocation("railsplus", "blast_furnace"));
		GameRegistry.registerFuelHandler(new FuelHandler());

		// Times are in ticks at speed 1: 20, 200 and 1800 for the three recipes.
		blastFurnaceRecipes.add(new BlastFurnaceRecipe(new ItemStack(Items.field_191525_da), new ItemStack(itemSteelNugget), 20));
		blastFurnaceRecipes.add(new BlastFurnaceRecipe(new ItemStack(Items.field_151042_j), new ItemStack(itemSteelIngot), 200));
		blastFurnaceRecipes.add(new BlastFurnaceRecipe(new ItemStack(Item.func_150898_a(Blocks.field_150339_S)), new ItemStack(blockSteel.getItemBlock()), 1800));
	}

	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(RailsPlus.instance, new GuiHandler());
	}

	/**
	 * @return the recipe whose input matches the stack, null when none does
	 */
	public static BlastFurnaceRecipe getBlastFurnaceRecipe(ItemStack stack) {
		for (BlastFurnaceRecipe recipe : blastFurnaceRecipes) {
			if (recipe.matches(stack)) {
				return recipe;
			}
		}
		return null;
	}
}
