/*
 * Holds two multipliers that the config system fills from railsplus.cfg; ConfigTest writes both
 * there as 2.0.
 */
package drabelor.railsplus;

import net.minecraftforge.common.config.Config;

@Config(modid = "railsplus")
public class RailsPlusConfig {
	@Config.Comment("Multiplies the burn time of fuel in the blast furnace, and so the heat it gives")
	public static double blastFurnaceFuelModifier = 1.0;

	@Config.Comment("Multiplies the smelting speed of the blast furnace")
	public static double blastFurnaceSpeedModifier = 1.0;
}
