/*
 * Client-side tests that share one mod load with Side.CLIENT. They check that the client proxy
 * gave every item an inventory model, and that the steel rail keeps its speed, round-trips every
 * shape through metadata and shows its tooltips. They also check that the blast furnace tooltip
 * reacts to each shift key. Keyboard state is global, so shift keys are released after each test
 * to keep the tests independent.
 */
package drabelor.railsplus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import drabelor.railsplus.proxy.ClientProxy;
import drabelor.railsplus.proxy.CommonProxy;
import drabelor.railsplus.rail.RailBase;

import net.minecraft.block.BlockRailBase.EnumRailDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ClientTest {
	@BeforeAll
	static void start() throws Exception {
		Loader.load(RailsPlus.class, Side.CLIENT, new File("target"));
	}

	@AfterEach
	void releaseKeys() {
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		Keyboard.setKeyDown(Keyboard.KEY_RSHIFT, false);
	}

	/**
	 * Collects the lines the item adds for a fresh one-item stack, passing null for the other
	 * three arguments.
	 */
	private static List<String> tooltip(Item item) {
		List<String> tooltip = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), null, tooltip, null);
		return tooltip;
	}

	@Test
	void clientStartRegistersAnInventoryModelForEveryItem() {
		assertTrue(RailsPlus.proxy instanceof ClientProxy);
		for (String name : new String[]{"ingot_steel", "nugget_steel", "coke", "block_steel", "blast_furnace", "rail_steel"}) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("railsplus", name));
			// The expected location is the registry name plus "#inventory", which is what
			// ClientProxy builds.
			assertEquals("railsplus:" + name + "#inventory", String.valueOf(ModelLoader.MODELS.get(item)));
		}
	}

	@Test
	void steelRailIsTwiceAsFastKeepsItsShapeAndAnswersEitherShift() {
		RailBase rail = CommonProxy.railSteel;
		// Called with all nulls, so the speed cannot depend on the world, position or cart.
		assertEquals(0.8f, rail.getRailMaxSpeed(null, null, null));
		for (EnumRailDirection shape : EnumRailDirection.values()) {
			// Every shape must survive the trip to metadata and back, so the metadata encoding
			// loses nothing for any direction.
			IBlockState state = rail.func_176223_P().func_177226_a(RailBase.SHAPE, shape);
			assertEquals(shape, rail.func_176203_a(rail.func_176201_c(state)).func_177229_b(RailBase.SHAPE));
		}
		// With no shift held, the tooltip is a single hint line.
		assertEquals("[\u00a79[SHIFT] for more info]", tooltip(rail.getItemBlock()).toString());
		for (int key : new int[]{Keyboard.KEY_LSHIFT, Keyboard.KEY_RSHIFT}) {
			Keyboard.setKeyDown(key, true);
			// Either shift key must expand the tooltip so that index 3 holds the speed line.
			assertEquals("\u00a79Speed: 2 x Vanilla Rails", tooltip(rail.getItemBlock()).get(3));
			Keyboard.setKeyDown(key, false);
		}
	}

	@Test
	void blastFurnaceTooltipShowsTheBlockCountOnLeftShiftOnly() {
		Item furnace = CommonProxy.blockBlastFurnace.getItemBlock();
		Keyboard.setKeyDown(Keyboard.KEY_RSHIFT, true);
		assertEquals("[\u00a79Multiblock Size: 3x3x3]", tooltip(furnace).toString());
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		assertEquals("\u00a79Total Blocks Required: 27", tooltip(furnace).get(1));
	}
}
