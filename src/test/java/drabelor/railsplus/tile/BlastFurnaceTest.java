/*
 * Behaviour tests for the 3x3x3 blast furnace in a bare World. They cover forming from 27 blocks
 * in any order, breaking and re-forming, heating and smelting, slot rules, per-face capability
 * views, save and load, client sync with the block states, right-click and shift-click, and fuel
 * held back near the temperature limit. Helpers build the cube from the origin so that (1,1,1) is
 * its centre, where the controller is expected. fillAndTick drives ticks until output appears.
 * Each test makes its own World and shares only the mod load.
 */
package drabelor.railsplus.tile;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import drabelor.railsplus.RailsPlus;
import drabelor.railsplus.block.BlockBlastFurnace;
import drabelor.railsplus.gui.GuiBlastFurnace;
import drabelor.railsplus.proxy.CommonProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlastFurnaceTest {
	/**
	 * Centre of the cube built by cube(); the tests expect the controller here.
	 */
	static final BlockPos CENTRE = new BlockPos(1, 1, 1);
	static final BlockPos CORNER = new BlockPos(0, 0, 0);
	static final Item DIRT = Item.func_150898_a(Blocks.field_150346_d);

	@BeforeAll
	static void start() throws Exception {
		Loader.load(RailsPlus.class, Side.SERVER, new File("target"));
	}

	/**
	 * Index i maps to (i/9, i/3%3, i%3), so each of the 27 positions in 0..2 appears once: i=14
	 * gives (1,1,2) and i=13 gives the centre (1,1,1).
	 */
	static List<BlockPos> cube() {
		List<BlockPos> cube = new ArrayList<>();
		for (int i = 0; i < 27; i++) {
			cube.add(new BlockPos(i / 9, i / 3 % 3, i % 3));
		}
		return cube;
	}

	static void place(World world, BlockPos pos) {
		world.func_175656_a(pos, CommonProxy.blockBlastFurnace.func_176223_P());
	}

	/**
	 * isRemote true builds a client-side world, which the sync test pairs with a server one.
	 */
	static World formed(boolean isRemote) {
		World world = new World(isRemote);
		cube().forEach(pos -> place(world, pos));
		return world;
	}

	/**
	 * Gives null where no tile exists; a tile of any other type makes the cast throw.
	 */
	static TileEntityBlastFurnace tile(World world, BlockPos pos) {
		return (TileEntityBlastFurnace) world.func_175625_s(pos);
	}

	/** Puts fuel in slot 0 and input in slot 2 of a formed furnace, then ticks it. */
	static IItemHandler fillAndTick(World world, ItemStack fuel, ItemStack input, int ticks) {
		// Works on the centre's inventory, so the world must already hold a formed cube.
		IItemHandler inventory = tile(world, CENTRE).getInventory();
		// Inserting an empty stack adds nothing, which lets callers tick with only fuel or only
		// input.
		inventory.insertItem(0, fuel, false);
		inventory.insertItem(2, input, false);
		// Stops as soon as the output slot holds anything, so ticks is an upper bound: with 5000,
		// the loop ends early once a 200-tick ingot is done.
		for (int i = 0; i < ticks && inventory.getStackInSlot(3).func_190926_b(); i++) {
			world.func_72939_s();
		}
		return inventory;
	}

	@Test
	void cubeFormsInAnyOrderNotWith26AndDeformsOnBreak() {
		// Four fixed seeds give four repeatable placement orders.
		for (long seed = 0; seed < 4; seed++) {
			List<BlockPos> cube = cube();
			Collections.shuffle(cube, new Random(seed));
			World world = new World(false);
			cube.subList(0, 26).forEach(pos -> place(world, pos));
			// After 26 blocks, the first one placed must still be unformed.
			assertFalse(tile(world, cube.get(0)).isFormed());
			place(world, cube.get(26));
			// Whichever block comes last, the centre becomes the controller and every member links
			// to that same object.
			assertTrue(tile(world, CENTRE).isController());
			cube.forEach(pos -> assertSame(tile(world, CENTRE), tile(world, pos).getController()));
		}

		// Breaking a corner and breaking the controller itself must both drop the inventory and
		// unform every block that is left.
		for (BlockPos broken : new BlockPos[]{CORNER, CENTRE}) {
			World world = formed(false);
			tile(world, CENTRE).getInventory().setStackInSlot(0, new ItemStack(CommonProxy.itemCoke, 3));
			world.func_175698_g(broken);
			// The three coke come out as one dropped stack recorded by the world.
			assertEquals("[3xrailsplus:coke]", world.drops.toString());
			cube().stream().filter(pos -> !pos.equals(broken)).forEach(pos -> assertFalse(tile(world, pos).isFormed()));
			// Putting the broken block back re-forms the cube, checked through the corner.
			place(world, broken);
			assertTrue(tile(world, CORNER).isFormed());
		}
	}

	@Test
	void fuelHeatsTheFurnaceAndIronTurnsIntoSteelAbove900() {
		World world = formed(false);
		// Coke with no input: there is nothing to smelt, so 100 ticks burn none of the four.
		IItemHandler inventory = fillAndTick(world, new ItemStack(CommonProxy.itemCoke, 4), ItemStack.field_190927_a, 100);
		assertEquals(4, inventory.getStackInSlot(0).func_190916_E(), "no recipe, no fuel burnt");

		// Adds only an ingot and reuses the coke already loaded; the handler from the first call
		// is the same controller inventory.
		fillAndTick(world, ItemStack.field_190927_a, new ItemStack(Items.field_151042_j, 1), 5000);
		assertEquals("1xrailsplus:ingot_steel", inventory.getStackInSlot(3).toString());
		assertTrue(inventory.getStackInSlot(2).func_190926_b());
		assertTrue(tile(world, CENTRE).getTemperature() > 900);
	}

	@Test
	void slotsTakeOnlyFuelInputOrNothing() {
		// Slots 0 and 1 take only fuel, slot 2 only recipe inputs and slot 3 nothing; a refused
		// insert returns the very same stack object and an accepted one returns empty.
		IItemHandler inventory = tile(formed(false), CENTRE).getInventory();
		ItemStack iron = new ItemStack(Items.field_151042_j, 1);
		ItemStack coal = new ItemStack(Items.field_151044_h, 1);
		ItemStack dirt = new ItemStack(DIRT, 1);
		assertSame(dirt, inventory.insertItem(0, dirt, false));
		assertSame(iron, inventory.insertItem(1, iron, false));
		assertTrue(inventory.insertItem(1, coal, false).func_190926_b());
		assertSame(coal, inventory.insertItem(2, coal, false));
		assertTrue(inventory.insertItem(2, iron, false).func_190926_b());
		assertSame(coal, inventory.insertItem(3, coal, false));
	}

	@Test
	void everyBlockAnswersWithTheControllersViewForItsFace() {
		World world = formed(false);
		TileEntityBlastFurnace member = tile(world, CORNER);
		tile(world, CENTRE).getInventory().setStackInSlot(3, new ItemStack(CommonProxy.itemSteelIngot, 2));
		ItemStack coal = new ItemStack(Items.field_151044_h, 1);

		// With a null side, a corner member hands out the controller's own inventory; a face gives
		// a restricted view.
		assertSame(tile(world, CENTRE).getInventory(), member.getCapability(TileEntityBlastFurnace.ITEM_HANDLER_CAPABILITY, null));
		// From the top, fuel is refused, input is accepted and output cannot be taken.
		IItemHandler top = member.getCapability(TileEntityBlastFurnace.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		assertSame(coal, top.insertItem(0, coal, false));
		assertTrue(top.insertItem(2, new ItemStack(Items.field_151042_j, 1), false).func_190926_b());
		assertTrue(top.extractItem(3, 1, false).func_190926_b());

		// From below, fuel is accepted, input cannot be taken, and output can: one of the two
		// ingots.
		IItemHandler bottom = member.getCapability(TileEntityBlastFurnace.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
		assertTrue(bottom.insertItem(0, coal, false).func_190926_b());
		assertTrue(bottom.extractItem(2, 1, false).func_190926_b());
		assertEquals(1, bottom.extractItem(3, 1, false).func_190916_E());

		// From a side, both input and output can be taken.
		IItemHandler side = member.getCapability(TileEntityBlastFurnace.ITEM_HANDLER_CAPABILITY, EnumFacing.WEST);
		assertEquals(1, side.extractItem(2, 1, false).func_190916_E());
		assertEquals(1, side.extractItem(3, 1, false).func_190916_E());
	}

	@Test
	void savedTilesLoadFormedIntoANewWorld() {
		World world = formed(false);
		// Five ingots leave input behind after the first steel, so the extra tick that follows
		// starts the next item; that is why timeLeft must lie between 0 and 200.
		IItemHandler inventory = fillAndTick(world, new ItemStack(CommonProxy.itemCoke, 4), new ItemStack(Items.field_151042_j, 5), 5000);
		world.func_72939_s();

		List<TileEntity> loaded = new ArrayList<>();
		World newWorld = new World(false);
		// Each tile is written to a tag and rebuilt for the new world; once added together, they
		// must link back to one controller at the centre without being placed again.
		cube().forEach(pos -> loaded.add(TileEntity.func_190200_a(newWorld, tile(world, pos).func_189515_b(new NBTTagCompound()))));
		newWorld.func_147448_a(loaded);

		TileEntityBlastFurnace controller = tile(newWorld, CENTRE);
		cube().forEach(pos -> assertSame(controller, tile(newWorld, pos).getController()));
		for (int slot = 0; slot < 4; slot++) {
			assertEquals(inventory.getStackInSlot(slot).toString(), controller.getInventory().getStackInSlot(slot).toString());
		}
		// A corner member of the loaded world reports the old controller's temperature.
		assertEquals(tile(world, CENTRE).getTemperature(), tile(newWorld, CORNER).getTemperature());
		assertEquals(tile(world, CENTRE).getTimeLeft(), controller.getTimeLeft());
		assertTrue(controller.getTimeLeft() > 0 && controller.getTimeLeft() < 200);
	}

	/** Hands every server tile's update packet to the client tile; the four sides of the centre show the state. */
	private static void syncAndCheckStates(World server, World client, int sideState) {
		// Counts positions whose furnace state is not 0; exactly four must differ from 0, and all
		// of them must equal sideState.
		int sides = 0;
		for (BlockPos pos : cube()) {
			tile(client, pos).onDataPacket(null, tile(server, pos).func_189518_D_());
		}
		for (BlockPos pos : cube()) {
			assertSame(tile(client, CENTRE), tile(client, pos).getController());
			int state = CommonProxy.blockBlastFurnace.func_176221_a(client.func_180495_p(pos), client, pos).func_177229_b(BlockBlastFurnace.FURNACE_STATE);
			if (state != 0) {
				assertEquals(sideState, state);
				sides++;
			}
		}
		assertEquals(4, sides);
	}

	@Test
	void updatePacketsFormTheClientCubeAndItsActualStates() {
		World server = formed(false);
		World client = formed(true);
		// Freshly formed and cold, the four side positions show state 1.
		syncAndCheckStates(server, client, 1);

		// After up to 200 ticks with one coke and one ingot, the sides show state 2, the corner
		// copy matches the server's temperature, and the ingot is still in the client's input
		// slot.
		fillAndTick(server, new ItemStack(CommonProxy.itemCoke, 1), new ItemStack(Items.field_151042_j, 1), 200);
		syncAndCheckStates(server, client, 2);
		assertEquals(tile(server, CENTRE).getTemperature(), tile(client, CORNER).getTemperature());
		assertEquals("1xminecraft:iron_ingot", tile(client, CENTRE).getInventory().getStackInSlot(2).toString());

		// A fresh controller loads temperature 100 with pending fuel 2. Each update moves the
		// temperature by one, to 101 and then back to 100, and each move past 100 must cause at
		// least one block update; the counter is reset before every update.
		TileEntityBlastFurnace te = tile(formed(false), CENTRE);
		NBTTagCompound tag = te.func_189515_b(new NBTTagCompound());
		tag.func_74768_a("railsplus:blastfurnace_temperature", 100);
		tag.func_74768_a("railsplus:blastfurnace_fuelpending", 2);
		te.func_145839_a(tag);
		for (int temperature : new int[]{101, 100}) {
			te.func_145831_w().blockUpdates = 0;
			te.func_73660_a();
			assertEquals(temperature, te.getTemperature());
			assertNotEquals(0, te.func_145831_w().blockUpdates, "crossing 100 sends an update");
		}
	}

	/**
	 * Right-clicks the centre from the north, at the middle of the face, with the main hand.
	 */
	private static boolean rightClick(World world, EntityPlayer player) {
		return CommonProxy.blockBlastFurnace.func_180639_a(world, CENTRE, world.func_180495_p(CENTRE), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5f, 0.5f, 0.5f);
	}

	@Test
	void rightClickOpensTheFurnaceScreenAndShiftClickFollowsTheSlotRules() {
		EntityPlayer player = new EntityPlayer();
		World lone = new World(false);
		place(lone, CENTRE);
		// A lone block that is not part of a cube refuses the click.
		assertFalse(rightClick(lone, player));
		World world = formed(false);
		// With func_70095_a(true), the click is still handled but no container opens.
		player.func_70095_a(true);
		assertTrue(rightClick(world, player));
		assertNull(player.field_71070_bA);
		player.func_70095_a(false);
		assertTrue(rightClick(world, player));

		Minecraft mc = Minecraft.func_71410_x();
		assertTrue(mc.field_71462_r instanceof GuiBlastFurnace);
		mc.field_71462_r.func_73863_a(0, 0, 0f);
		// A cold, empty furnace draws its title, temperature 0 and 0% progress, in draw order.
		assertEquals("[Blast Furnace, Temperature: 0, Progress: 0%]", mc.field_71466_p.drawn.toString());

		Container container = player.field_71070_bA;
		player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151042_j, 10));
		player.field_71071_by.func_70299_a(9, new ItemStack(DIRT, 1));
		// Container slots run 0-3 furnace, 4-30 main inventory (player 9-35) and 31-39 hotbar
		// (player 0-8). Slot 31 is player slot 0, so its 10 ingots go to the input slot.
		container.func_82846_b(player, 31);
		assertEquals("10xminecraft:iron_ingot", tile(world, CENTRE).getInventory().getStackInSlot(2).toString());
		assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
		// Slot 4 is player slot 9, holding dirt: no fuel or input slot takes it, so empty comes
		// back and the dirt stays.
		assertTrue(container.func_82846_b(player, 4).func_190926_b());
		assertEquals(1, player.field_71071_by.func_70301_a(9).func_190916_E());
		// Moving out of the furnace fills from the end of the player range, so the ingots land in
		// container slot 39, which is player slot 8.
		container.func_82846_b(player, 2);
		assertEquals(10, player.field_71071_by.func_70301_a(8).func_190916_E());
	}

	@Test
	void fuelIsHeldBackNearTheTopOfTheTemperatureRange() {
		TileEntityBlastFurnace te = tile(formed(false), CENTRE);
		// Input goes in first because, with no recipe, fuel is never burnt.
		te.getInventory().insertItem(2, new ItemStack(Items.field_151042_j, 1), false);
		NBTTagCompound tag = te.func_189515_b(new NBTTagCompound());
		tag.func_74768_a("railsplus:blastfurnace_temperature", 1000);
		te.func_145839_a(tag);

		te.getInventory().insertItem(0, new ItemStack(Items.field_151044_h, 1), false);
		// Tries fuel slot 0 directly, without ticking the world.
		te.consumeFuel(0);
		assertEquals(1, te.getInventory().getStackInSlot(0).func_190916_E(), "coal's 400 would overshoot the 300 left");
		te.getInventory().setStackInSlot(0, new ItemStack(Items.field_151055_y, 1));
		te.consumeFuel(0);
		assertTrue(te.getInventory().getStackInSlot(0).func_190926_b(), "a stick's 25 fits");
		assertEquals(975, te.getTemperature());
	}
}
