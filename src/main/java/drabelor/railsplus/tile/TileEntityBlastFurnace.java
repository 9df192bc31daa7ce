/*
 * Runs a 3×3×3 multiblock blast furnace in which every block holds one of these tile entities and
 * the centre block becomes the controller. checkIfFormed links the 26 surrounding tiles to the
 * centre. From then on only the controller holds the four-slot inventory, temperature, pending
 * fuel and progress, and members forward capability, inventory and status queries to it through
 * the shared controller field. On each step, fuel adds heat gradually and the block loses one
 * degree; above 900 the input is turned into recipe output at a speed set by the temperature.
 * State goes out through NBT update tags, and a member stores its controller as a position that is
 * resolved to a tile only in onLoad or handleUpdateTag, after the read.
 */
package drabelor.railsplus.tile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import drabelor.railsplus.BlastFurnaceRecipe;
import drabelor.railsplus.RailsPlusConfig;
import drabelor.railsplus.proxy.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBoat;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityBlastFurnace extends TileEntity implements ITickable {
	public static final int WIDTH = 3, HEIGHT = 3;

	/**
	 * Slot layout of the shared four-slot inventory: 0 and 1 take fuel, 2 takes recipe input and 3
	 * holds output. createInventory and the step code use these indices as literals, so changing
	 * them here alone does not move anything.
	 */
	public static final int[] FUEL_SLOTS = new int[]{0, 1};
	public static final int[] INPUT_SLOTS = new int[]{2};
	public static final int[] OUTPUT_SLOTS = new int[]{3};
	public static final int NUM_FUEL_SLOTS = 2;
	public static final int NUM_INPUT_SLOTS = 1;
	public static final int NUM_OUTPUT_SLOTS = 1;
	public static final int TOTAL_SLOTS = NUM_FUEL_SLOTS + NUM_INPUT_SLOTS + NUM_OUTPUT_SLOTS;

	/**
	 * Slots reachable through each face view: the bottom reaches fuel and output, the top only the
	 * input, and the sides all four.
	 */
	public static final int[] BOTTOM_SLOTS = new int[]{0, 1, 3};
	public static final int[] SIDE_SLOTS = new int[]{0, 1, 2, 3};
	public static final int[] TOP_SLOTS = new int[]{2};

	/**
	 * Upper bound on temperature, applied while fuel heat is added and used by consumeFuel as the
	 * headroom that fuel must not overshoot.
	 */
	public static final int MAX_TEMP = 1300;

	/**
	 * The injected item handler capability
	 */
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	/**
	 * Normally set only on the controller: checkIfFormed creates it empty and deform sets it to
	 * null, while members reach the controller's copy through getInventory.
	 */
	private ItemStackHandler inventory;
	/**
	 * Progress counter for the current item, counting down by tempSpeedFunc each step from the
	 * recipe time; 0 or -1 mean it must be reloaded.
	 */
	private float timeLeft = 0f;
	/**
	 * Heat still owed by burnt fuel, released at 2 degrees per step.
	 */
	private int fuelPending = 0;
	private int temperature = 0;
	private boolean isController = false;
	/**
	 * Points to itself on the controller and to the centre block on members; null when unformed or
	 * not yet resolved from controllerPos.
	 */
	private TileEntityBlastFurnace controller = null;

	/**
	 * Bottom face view: it keeps the inventory's full slot count but shows slots outside
	 * BOTTOM_SLOTS as ItemStack.field_190927_a, hands stacks inserted there back untouched,
	 * extracts nothing from them and reports a limit of 0.
	 */
	private IItemHandler bottomInventory = new IItemHandler() {
		private boolean containsSlot(int index)
		{
			for (int i : BOTTOM_SLOTS) {
				if (i == index) {
					return true;
				}
			}
			return false;
		}

		@Override
		public int getSlots() {
			return getInventory().getSlots();
		}

		@Nonnull
		@Override
		public ItemStack getStackInSlot(int slot) {
			return containsSlot(slot) ? getInventory().getStackInSlot(slot) : ItemStack.field_190927_a;
		}

		@Nonnull
		@Override
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
			if (!containsSlot(slot)) {
				return stack;
			}
			// Permitted slots go through getInventory(), so the slot rules of createInventory
			// still apply on top of this filter.
			return getInventory().insertItem(slot, stack, simulate);
		}

		@Nonnull
		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			if (!containsSlot(slot)) {
				return ItemStack.field_190927_a;
			}
			return getInventory().extractItem(slot, amount, simulate);
		}

		@Override
		public int getSlotLimit(int slot) {
			if (!containsSlot(slot)) {
				return 0;
			}
			return getInventory().getSlotLimit(slot);
		}
	};

	/**
	 * Same filtering as the bottom view over SIDE_SLOTS, which cover every slot, so only the
	 * checks in createInventory limit it.
	 */
	private IItemHandler sideInventory = new IItemHandler() {
		private boolean containsSlot(int index)
		{
			for (int i : SIDE_SLOTS) {
				if (i == index) {
					return true;
				}
			}
			return false;
		}

		@Override
		public int getSlots()
		{
			return getInventory().getSlots();
		}

		@Nonnull
		@Override
		public ItemStack getStackInSlot(int slot)
		{
			return containsSlot(slot) ? getInventory().getStackInSlot(slot) : ItemStack.field_190927_a;
		}

		@Nonnull
		@Override
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
		{
			if (!containsSlot(slot)) {
				return stack;
			}
			return getInventory().insertItem(slot, stack, simulate);
		}

		@Nonnull
		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			if (!containsSlot(slot)) {
				return ItemStack.field_190927_a;
			}
			return getInventory().extractItem(slot, amount, simulate);
		}

		@Override
		public int getSlotLimit(int slot)
		{
			if (!containsSlot(slot)) {
				return 0;
			}
			return getInventory().getSlotLimit(slot);
		}
	};


	/**
	 * Same filtering over TOP_SLOTS, so from above only the input slot can be filled or emptied.
	 */
	private IItemHandler topInventory = new IItemHandler() {
		private boolean containsSlot(int index)
		{
			for (int i : TOP_SLOTS) {
				if (i == index) {
					return true;
				}
			}
			return false;
		}

		@Override
		public int getSlots()
		{
			return getInventory().getSlots();
		}

		@Nonnull
		@Override
		public ItemStack getStackInSlot(int slot)
		{
			return containsSlot(slot) ? getInventory().getStackInSlot(slot) : ItemStack.field_190927_a;
		}

		@Nonnull
		@Override
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
		{
			if (!containsSlot(slot)) {
				return stack;
			}
			return getInventory().insertItem(slot, stack, simulate);
		}

		@Nonnull
		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate)
		{
			if (!containsSlot(slot)) {
				return ItemStack.field_190927_a;
			}
			return getInventory().extractItem(slot, amount, simulate);
		}

		@Override
		public int getSlotLimit(int slot)
		{
			if (!containsSlot(slot)) {
				return 0;
			}
			return getInventory().getSlotLimit(slot);
		}
	};

	/**
	 * Remembers the controller pos between {@link TileEntityBlastFurnace#func_145839_a(NBTTagCompound)} and
	 * {@link TileEntityBlastFurnace#onLoad()}
	 */
	private BlockPos controllerPos;

	/**
	 * Returns a speed modifier based on the temperature of the furnace.
	 * Speed does not depend on fuel but on the temperature.
	 *
	 * @return the speed modifier for this temperature, 0 if not applicable
	 */
	public static float tempSpeedFunc(int temperature)
	{
		// Below 900 the speed is 0. At 900 it is 1, and it then rises by 1.5 per 490 degrees: at
		// MAX_TEMP 1300 it is (400 / 490) * 1.5 + 1 ≈ 2.22. The result is multiplied by the
		// configured speed modifier.
		return (float) (RailsPlusConfig.blastFurnaceSpeedModifier * (temperature < 900 ? 0 : (float) (((temperature - 900) / 490.0) * 1.5 + 1)));
	}

	/**
	 * The fuel system is modeled on the furnace fuel system
	 *
	 * @return the burn time given by the stack
	 */
	public static int getItemBurnTime(ItemStack stack)
	{
		// A stack for which func_190926_b reports true burns for 0 before any lookup.
		if (stack.func_190926_b()) {
			return 0;
		}
		else
		{
			// A non-negative value from the Forge burn-time event wins; only a negative one falls
			// through to the fixed table below.
			int burnTime = ForgeEventFactory.getItemBurnTime(stack);
			if (burnTime >= 0) {
				return burnTime;
			}
			else
			{
				Item item = stack.func_77973_b();

				if (item == Item.func_150898_a(Blocks.field_150376_bx)) {
					return 150;
				}
				else if (item == Item.func_150898_a(Blocks.field_150325_L)) {
					return 100;
				}
				else if (item == Item.func_150898_a(Blocks.field_150404_cg)) {
					return 67;
				}
				else if (item == Item.func_150898_a(Blocks.field_150468_ap)) {
					return 300;
				}
				else if (item == Item.func_150898_a(Blocks.field_150471_bO)) {
					return 100;
				}
				else if (Block.func_149634_a(item).func_176223_P().func_185904_a() == Material.field_151575_d) {
					return 300;
				}
				else if (item == Item.func_150898_a( Blocks.field_150402_ci )) {
					return 16000;
				}
				else if (item instanceof ItemTool && "WOOD".equals(((ItemTool) item).func_77861_e()))
				{
					return 200;
				}
				else if (item instanceof ItemSword && "WOOD".equals(((ItemSword) item).func_150932_j()))
				{
					return 200;
				}
				else if (item instanceof ItemHoe && "WOOD".equals(((ItemHoe) item).func_77842_f()))
				{
					return 200;
				}
				else if (item == Items.field_151055_y) {
					return 100;
				}
				else if (item != Items.field_151031_f && item != Items.field_151112_aM)
				{
					if (item == Items.field_151155_ap) {
						return 200;
					}
					else if (item == Items.field_151044_h) {
						return 1600;
					}
					else if (item == Items.field_151129_at) {
						return 20000;
					}
					else if (item != Item.func_150898_a(Blocks.field_150345_g) && item != Items.field_151054_z)
					{
						// For the remaining items, one fixed item gives 2400, doors other than
						// Items.field_151139_aw give 200, boats give 400 and everything else gives
						// 0, which makes the fuel slots reject it.
						return item == Items.field_151072_bj ? 2400 : (item instanceof ItemDoor && item != Items.field_151139_aw ? 200 : (item instanceof ItemBoat ? 400:0));
					}
					else
					{
						return 100;
					}
				}
				else {
					return 300;
				}
			}
		}
	}

	/**
	 * Wraps the list in a handler that enforces slot roles on insertion only; extraction is
	 * unrestricted. Slot 3 refuses any stack other than the ItemStack.field_190927_a instance
	 * itself, slots 0 and 1 refuse stacks with zero burn time, and slot 2 refuses stacks with no
	 * blast-furnace recipe. A refused stack is returned whole.
	 */
	public ItemStackHandler createInventory(final NonNullList<ItemStack> inventory)
	{
		return new ItemStackHandler(inventory) {
			@Override
			@Nonnull
			public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
				if (slot == 3 && stack != ItemStack.field_190927_a) {
					return stack;
				}
				if ((slot == 0 || slot == 1) && TileEntityBlastFurnace.getItemBurnTime(stack) == 0) {
					return stack;
				}
				if (slot == 2 && CommonProxy.getBlastFurnaceRecipe(stack) == null) {
					return stack;
				}
				return super.insertItem(slot, stack, simulate);
			}

			@Override
			protected void onContentsChanged(int slot) {
				super.onContentsChanged(slot);
				// Every content change goes through sendUpdates, which on the controller also
				// reaches all members.
				sendUpdates();
			}
		};
	}

	@Override
	public void func_73660_a()
	{
		// Only the controller ticks
		if (!isController) {
			return;
		}

		int oldTemp = temperature;

		// Fuel heat is released at 2 degrees per step while passive cooling removes 1, so the net
		// gain is 1 per step. A fuelPending of 400 lasts 200 steps and lifts the temperature by
		// about 200, capped at MAX_TEMP.
		if (fuelPending > 0) {
			fuelPending -= 2;
			temperature += 2;
			if (fuelPending < 0) {
				fuelPending = 0;
			}
			if (temperature > MAX_TEMP) {
				temperature = MAX_TEMP;
			}
		}

		// Passive cooling
		if (temperature > 0) {
			temperature--;
		}
		if (temperature < 0) {
			temperature = 0;
		}

		// Work needs a temperature above 900, a formed structure, a recipe for slot 2 and room in
		// slot 3. Otherwise the else branch reloads timeLeft with the full time, so progress is
		// lost whenever the furnace cools to 900 or the output jams.
		if (temperature > 900 && hasValidRecipe())
		{
			BlastFurnaceRecipe recipe = CommonProxy.getBlastFurnaceRecipe(inventory.getStackInSlot(2));
			if (recipe != null)
			{
				// -1 is what getTotalTime returns without a recipe, so both it and 0 mean the
				// counter still has to be loaded from the current recipe.
				if (timeLeft == 0 || timeLeft == -1)
				{
					timeLeft = recipe.getTime();
				}

				// Progress is applied before the field_72995_K check, so both sides keep timeLeft
				// moving, but only the side that passes the check finishes items and burns fuel.
				timeLeft -= tempSpeedFunc(temperature);

				if (field_145850_b.field_72995_K) {
					return;
				}

				if (timeLeft <= 0)
				{
					// The counter is reloaded before the input shrinks, so it uses the recipe of
					// the item just processed; if slot 2 then empties, the next step's else branch
					// sets it to -1.
					timeLeft = getTotalTime();
					ItemStack stack = inventory.getStackInSlot(2);
					// One input item yields one recipe output. An empty output slot takes
					// recipe.getOutput().func_77946_l(); otherwise the recipe count is added to
					// the existing stack, which hasValidRecipe has already checked stays within
					// 64.
					stack.func_190920_e(stack.func_190916_E() - 1);

					inventory.setStackInSlot(2, stack);
					stack = inventory.getStackInSlot(3);
					if (stack.func_190926_b()) {
						stack = recipe.getOutput().func_77946_l();
					}
					else {
						stack.func_190920_e(stack.func_190916_E() + recipe.getOutput().func_190916_E());
					}
					inventory.setStackInSlot(3, stack);

					sendUpdates();
				}
			}
		}
		else {
			timeLeft = getTotalTime();
		}

		// An update is sent only when the temperature crosses 100, the hot threshold getState
		// uses, so ordinary changes do not trigger one every step.
		if (oldTemp > 100 && temperature <= 100 || oldTemp <= 100 && temperature > 100)
		{
			sendUpdates();
		}

		if (field_145850_b.field_72995_K) {
			return;
		}

		// Slot 0 is tried first. Slot 1 burns only if slot 0 left fuelPending at 0, for example
		// because slot 0 was empty or its fuel was held back near MAX_TEMP.
		consumeFuel(0);
		consumeFuel(1);
	}

	/**
	 * A member answers for its controller. The controller needs a recipe for slot 2 and an output
	 * slot that is either empty or holds a stack matching the recipe output by func_77969_a with
	 * room for the full recipe count within 64.
	 */
	public boolean hasValidRecipe()
	{
		if (!isFormed()) {
			return false;
		}
		if (!isController) {
			return controller.hasValidRecipe();
		}
		BlastFurnaceRecipe recipe = CommonProxy.getBlastFurnaceRecipe(inventory.getStackInSlot(2));
		return recipe != null && (inventory.getStackInSlot(3).func_190926_b()
				|| (inventory.getStackInSlot(3).func_77969_a(recipe.getOutput()) && inventory.getStackInSlot(
				3
		).func_190916_E() + recipe.getOutput().func_190916_E() <= 64));
	}

	/**
	 * Burns one item only when no fuel heat is pending and a recipe can run, so an idle furnace
	 * uses no fuel. The burn time is scaled by the configured fuel modifier and a quarter of it
	 * becomes fuelPending, while the temperature drops at once by that quarter, at most 30. With
	 * burn time 1600 and modifier 1.0 this gives fuelPending 400 and a drop of 30 degrees.
	 */
	protected void consumeFuel(int slot)
	{
		if (fuelPending <= 0 && hasValidRecipe())
		{
			ItemStack stack = inventory.getStackInSlot(slot);
			int burnTime = (int) (getItemBurnTime(stack) * RailsPlusConfig.blastFurnaceFuelModifier);

			if (stack.func_190926_b()) {
				return;
			}

			// Up to 975 degrees, fuel is burnt without a check; the temperature can fall below 0
			// here and is clamped on the next step.
			if (temperature <= 975)
			{
				stack.func_190920_e(stack.func_190916_E() - 1);
				inventory.setStackInSlot(slot, stack);
				fuelPending = burnTime / 4;
				temperature -= Math.min(30, burnTime / 4);
				sendUpdates();
			}
			else {
				// Make sure a satisfactory ratio is maintained
				double efficiency = (double) (burnTime / 4) / (MAX_TEMP - temperature);

				// If efficiency is larger than 1.1 then the temperature will exceed max temp
				if (efficiency <= 1.1) {
					// With the temperature at 1000 the headroom is 300, so fuelPending 400 gives a
					// ratio of 1.33 and is held back, while 25 gives about 0.08 and is burnt. The
					// quarter is truncated by integer division before the ratio is taken.
					stack.func_190920_e(stack.func_190916_E() - 1);
					inventory.setStackInSlot(slot, stack);
					fuelPending = burnTime / 4;
					temperature -= Math.min(30, burnTime / 4);
					sendUpdates();
				}
			}
		}
	}

	/**
	 * Tries to make this block the centre of a 3×3×3 furnace, which requires all 26 neighbours to
	 * be unformed blast-furnace tiles; the scan stops at the first one that is not. On success
	 * this block becomes the controller with a fresh empty inventory and reset state, and every
	 * neighbour is pointed at it. On failure with notifyNeighbours set, each blast-furnace tile
	 * within one block horizontally and three vertically gets one try without notifying further,
	 * so placing any block of the cube lets the true centre form.
	 */
	public void checkIfFormed(boolean notifyNeighbours)
	{
		// Runs only on the side that passes the field_72995_K check and never for a block that is
		// already part of a formed structure.
		if (field_145850_b.field_72995_K || isFormed()) {
			return;
		}
		boolean formed = true;
		int validNeighbours = 0;

		scan:
		for (int i = -1; i <= 1; i++) {
			for (int j = -1; j <= 1; j++) {
				for (int k = -1; k <= 1; k++) {
					if (i != 0 || j != 0 || k != 0)
					{
						BlockPos neighbour = field_174879_c.func_177982_a(i, j, k);
						TileEntity te = field_145850_b.func_175625_s(neighbour);
						if (te == null || !(te instanceof TileEntityBlastFurnace) || ((TileEntityBlastFurnace) te).isFormed()) {
							formed = false;
							break scan;
						}
						else {
							validNeighbours++;
						}
					}
				}
			}
		}

		if (formed && validNeighbours == 26)
		{
			isController = true;
			controller = this;
			// Any inventory this block held before is replaced, not merged.
			inventory = createInventory(NonNullList.func_191197_a(TOTAL_SLOTS, ItemStack.field_190927_a));
			temperature = 0;
			fuelPending = 0;
			timeLeft = 0f;
			sendUpdates();

			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					for (int k = -1; k <= 1; k++) {
						if (i != 0 || j != 0 || k != 0)
						{
							BlockPos neighbour = field_174879_c.func_177982_a(i, j, k);
							TileEntity te = field_145850_b.func_175625_s(neighbour);
							if (te != null && te instanceof TileEntityBlastFurnace)
							{
								((TileEntityBlastFurnace) te).controller = this;
								((TileEntityBlastFurnace) te).sendUpdates();
							}
						}
					}
				}
			}
		}
		else if (notifyNeighbours)
		{
			for (int i = -1; i <= 1; i++) {
				for (int j = -3; j <= 3; j++) {
					for (int k = -1; k <= 1; k++) {
						if (i != 0 || j != 0 || k != 0)
						{
							BlockPos neighbour = field_174879_c.func_177982_a(i, j, k);
							TileEntity te = field_145850_b.func_175625_s(neighbour);
							if (te != null && te instanceof TileEntityBlastFurnace)
							{
								((TileEntityBlastFurnace) te).checkIfFormed(false);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Breaks up the structure from any of its blocks. A member forwards to its controller and then
	 * clears the controller's flags. The controller drops its inventory reference, resets its heat
	 * and progress, and unlinks and resets every surrounding blast-furnace tile that passes the
	 * func_175623_d check.
	 */
	public void deform()
	{
		if (field_145850_b.field_72995_K) {
			return;
		}

		if (!isController && controller != null) {
			controller.deform();
			controller.isController = false;
			controller.controller = null;
		}
		else if (isController)
		{
			inventory = null;
			temperature = 0;
			fuelPending = 0;
			timeLeft = 0f;

			isController = false;
			controller = null;
			sendUpdates();

			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					for (int k = -1; k <= 1; k++) {
						if (i != 0 || j != 0 || k != 0)
						{
							BlockPos neighbour = field_174879_c.func_177982_a(i, j, k);
							TileEntity te = field_145850_b.func_175625_s(neighbour);
							if (te != null && te instanceof TileEntityBlastFurnace && !field_145850_b.func_175623_d(
									neighbour
							))
							{
								((TileEntityBlastFurnace) te).controller = null;
								((TileEntityBlastFurnace) te).temperature = 0;
								((TileEntityBlastFurnace) te).fuelPending = 0;
								((TileEntityBlastFurnace) te).timeLeft = 0f;
								((TileEntityBlastFurnace) te).sendUpdates();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns which state the block model will be in
	 *
	 * @return 0: not next to the controller horizontally, 1: next to it, 2: next to it while hot
	 */
	public int getState()
	{
		if (controller == null) {
			return 0;
		}
		for (EnumFacing facing : EnumFacing.field_176754_o)
		{
			if (field_174879_c.equals(controller.func_174877_v().func_177967_a(facing, 1))) {
				// 100 is the same threshold that the step method watches when it decides to send
				// an update.
				return getTemperature() > 100 ? 2:1;
			}
		}
		return 0;
	}

	/**
	 * Reads the controller's flag rather than this block's link, so members still pointing at a
	 * deformed controller count as unformed.
	 */
	public boolean isFormed()
	{
		return controller != null && controller.isController;
	}

	@Override
	public void onLoad()
	{
		// This is necessary as explained in func_145839_a(NBTTagCompound)
		if (!isFormed() && controllerPos != null) {
			// The lookup runs only when the block is not already formed, so a controller link set
			// by the NBT read or by a neighbour is kept.
			controller = (TileEntityBlastFurnace) field_145850_b.func_175625_s(controllerPos);
		}

		// Try to form the multiblock with the surrounding blocks
		checkIfFormed(true);
	}

	/**
	 * Refreshes this block through several world calls and func_70296_d. On the controller it also
	 * refreshes the area two blocks around and repeats the update on each surrounding
	 * blast-furnace tile. Those members skip this branch, which keeps the recursion one level
	 * deep.
	 */
	public void sendUpdates()
	{
		field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(
				field_174879_c
		), field_145850_b.func_180495_p(field_174879_c), 3);
		field_145850_b.func_180497_b(field_174879_c, func_145838_q(), 0, 0);
		field_145850_b.func_180500_c(EnumSkyBlock.BLOCK, field_174879_c);
		func_70296_d();

		if (isController)
		{
			field_145850_b.func_175704_b(field_174879_c.func_177982_a(-2, -2, -2), field_174879_c.func_177982_a(2, 2, 2));

			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					for (int k = -1; k <= 1; k++) {
						if (i != 0 || j != 0 || k != 0)
						{
							TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177982_a(i, j, k));
							if (te != null && te instanceof TileEntityBlastFurnace) {
								((TileEntityBlastFurnace) te).sendUpdates();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Restores link and state from NBT. A controller links to itself at once, while a member keeps
	 * only controllerPos, because the controller tile may not exist yet; onLoad and
	 * handleUpdateTag resolve it later. An unformed tag clears all link fields.
	 */
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);

		if (compound.func_74767_n("railsplus:blastfurnace_formed"))
		{
			isController = compound.func_74767_n("railsplus:blastfurnace_iscontroller");
			if (isController) {
				controller = this;
			}
			else if (compound.func_74764_b("railsplus:blastfurnace_controller"))
			{
				// NOTE: IMPORTANT
				// We can't read the controller here, as CHUNK and pos may not have loaded
				// instead we need to store the pos somewhere
				controllerPos = BlockPos.func_177969_a(compound.func_74763_f("railsplus:blastfurnace_controller"));
			}
		}
		else {
			isController = false;
			controller = null;
			controllerPos = null;
		}

		if (compound.func_74764_b("railsplus:blastfurnace_inv")) {
			// The inventory is created on demand, so a member gets one only if its tag carries
			// inventory data. A tag without that data leaves any existing inventory untouched.
			if (inventory == null) {
				inventory = createInventory(NonNullList.func_191197_a(TOTAL_SLOTS, ItemStack.field_190927_a));
			}
			inventory.deserializeNBT(compound.func_74775_l("railsplus:blastfurnace_inv"));
		}

		// Missing keys read as 0, and a timeLeft of 0 makes the step method reload it from the
		// recipe.
		timeLeft = compound.func_74760_g("railsplus:blastfurnace_timeleft");
		fuelPending = compound.func_74762_e("railsplus:blastfurnace_fuelpending");
		temperature = compound.func_74762_e("railsplus:blastfurnace_temperature");
	}

	/**
	 * Saves the formed flag and, only while formed, the controller flag and the controller
	 * position as a long from func_177986_g, which the read turns back with
	 * BlockPos.func_177969_a. The inventory is written only when this tile holds one, normally
	 * only the controller.
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);

		compound.func_74757_a("railsplus:blastfurnace_formed", isFormed());
		if (isFormed())
		{
			compound.func_74757_a("railsplus:blastfurnace_iscontroller", isController);
			if (controller != null) {
				compound.func_74772_a("railsplus:blastfurnace_controller", controller.field_174879_c.func_177986_g());
			}
		}

		if (inventory != null) {
			compound.func_74782_a("railsplus:blastfurnace_inv", inventory.serializeNBT());
		}

		compound.func_74776_a("railsplus:blastfurnace_timeleft", timeLeft);
		compound.func_74768_a("railsplus:blastfurnace_fuelpending", fuelPending);
		compound.func_74768_a("railsplus:blastfurnace_temperature", temperature);

		return compound;
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		// The packet carries the full saved tag, so every update resends inventory, link and heat
		// state.
		return new SPacketUpdateTileEntity(field_174879_c, 3, func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		handleUpdateTag(pkt.func_148857_g());
		func_70296_d();
		IBlockState state = func_145831_w().func_180495_p(func_174877_v());
		// func_184138_a is called with the same state as both old and new so that the block at
		// this position is refreshed after the tag has been applied.
		func_145831_w().func_184138_a(func_174877_v(), state, state, 3);
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		super.handleUpdateTag(tag);

		// This is necessary as explained in func_145839_a(NBTTagCompound)
		if (!isFormed() && controllerPos != null) {
			controller = (TileEntityBlastFurnace) field_145850_b.func_175625_s(controllerPos);
		}

		// A controller receiving a tag relinks every surrounding tile whose block is
		// CommonProxy.blockBlastFurnace, since members that read their tags earlier may not have
		// found it.
		if (isController) {
			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					for (int k = -1; k <= 1; k++) {
						if (i != 0 || j != 0 || k != 0)
						{
							BlockPos neighbour = field_174879_c.func_177982_a(i, j, k);
							if (!field_145850_b.func_175623_d(neighbour) && field_145850_b.func_180495_p(
									neighbour
							).func_177230_c() == CommonProxy.blockBlastFurnace)
							{
								TileEntity te = field_145850_b.func_175625_s(neighbour);
								if (te != null && te instanceof TileEntityBlastFurnace)
								{
									((TileEntityBlastFurnace) te).controller = this;
									((TileEntityBlastFurnace) te).sendUpdates();
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable final EnumFacing facing)
	{
		if (capability == ITEM_HANDLER_CAPABILITY)
		{
			// The item handler is reported whenever a controller link exists, even if that
			// controller has since been deformed.
			return isController || controller != null;
		}
		return super.hasCapability(capability, facing);
	}

	@SuppressWarnings("unchecked")
	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable final EnumFacing facing)
	{
		if (capability == ITEM_HANDLER_CAPABILITY) {
			// Members return the controller's view for the same face, so every block of the cube
			// follows the controller's face rules: no face gives the whole inventory, DOWN the
			// bottom view, UP the top view and the four sides the side view.
			if (controller != null && !isController) {
				return controller.getCapability(capability, facing);
			}

			if (isController)
			{
				if (facing == null)
				{
					return (T) inventory;
				}
				else if (facing == EnumFacing.DOWN) {
					return (T) bottomInventory;
				}
				else if (facing == EnumFacing.UP) {
					return (T) topInventory;
				}
				else {
					return (T) sideInventory;
				}
			}
		}
		return super.getCapability(capability, facing);
	}

	public ItemStackHandler getInventory()
	{
		if (!isController) {
			// An unlinked member gets null here.
			return controller == null ? null:controller.getInventory();
		}

		return inventory;
	}

	public boolean isController() {
		return isController;
	}

	public TileEntityBlastFurnace getController() {
		return controller;
	}

	/**
	 * @return the temperature of the connected furnace, -1 if not available
	 */
	public int getTemperature()
	{
		if (controller == null) {
			return -1;
		}
		if (!isController) {
			return controller.getTemperature();
		}
		return temperature;
	}

	/**
	 * @return the time left of the connected furnace, -1 if not available
	 */
	public float getTimeLeft()
	{
		if (controller == null) {
			return -1F;
		}
		if (!isController) {
			return controller.getTimeLeft();
		}
		return timeLeft;
	}

	/**
	 * @return the total time of the connected furnace, -1 if not available
	 */
	public int getTotalTime()
	{
		if (controller == null) {
			return -1;
		}
		if (!isController) {
			return controller.getTotalTime();
		}
		// The total follows whatever is in slot 2 right now, so changing the input changes the
		// value even in the middle of an item.
		BlastFurnaceRecipe recipe = CommonProxy.getBlastFurnaceRecipe(inventory.getStackInSlot(2));
		if (recipe == null) {
			return -1;
		}
		return recipe.getTime();
	}
}
