/*
 * Loads the mod with a config file that sets both multipliers to 2.0. It then checks that the
 * speed function returns 2.0 at 900, and that one coal heats a formed furnace with one ingot past
 * 300 within 400 ticks.
 */
package drabelor.railsplus.tile;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import drabelor.railsplus.RailsPlus;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class ConfigTest {
	@Test
	void configModifiersChangeBurnHeatAndSpeed() throws Exception {
		// A new temporary game directory, so the loader finds only the config written here.
		File gameDir = Files.createTempDirectory("game").toFile();
		new File(gameDir, "config").mkdir();
		Files.write(new File(gameDir, "config/railsplus.cfg").toPath(), Arrays.asList("general {", "    D:blastFurnaceFuelModifier=2.0", "    D:blastFurnaceSpeedModifier=2.0", "}"));
		Loader.load(RailsPlus.class, Side.SERVER, gameDir);
		assertEquals(2.0f, TileEntityBlastFurnace.tempSpeedFunc(900));

		// Unmodified, one coal lifts the furnace by about 170 degrees at most.
		World world = BlastFurnaceTest.formed(false);
		// The loop can stop before 400 ticks if the steel is done sooner.
		BlastFurnaceTest.fillAndTick(world, new ItemStack(Items.field_151044_h, 1), new ItemStack(Items.field_151042_j, 1), 400);
		assertTrue(BlastFurnaceTest.tile(world, BlastFurnaceTest.CENTRE).getTemperature() > 300);
	}
}
