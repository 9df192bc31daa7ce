/*
 * Mod entry point. The loader fills the instance field and a proxy picked by side, and each
 * lifecycle event handler forwards its event to that proxy, so all the registration work happens
 * in the proxy classes.
 */
package drabelor.railsplus;

import drabelor.railsplus.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "railsplus")
public class RailsPlus {
	@Mod.Instance
	public static RailsPlus instance;

	/**
	 * The client or the server proxy class is chosen by the running side; ClientTest and StartTest
	 * each check which one was set.
	 */
	@SidedProxy(clientSide = "drabelor.railsplus.proxy.ClientProxy", serverSide = "drabelor.railsplus.proxy.ServerProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}
}
