// Stand-in for FML's Loader, the host's start: loads one mod on one side from a game folder.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class Loader {
	private static final Pattern CONFIG_LINE = Pattern.compile("\\s*D:(\\w+)=(\\S+)\\s*");
	private static String activeModId = "minecraft";

	public static String activeModId() {
		return activeModId;
	}

	public static Object load(Class<?> modClass, Side side, File gameDir) throws Exception {
		activeModId = modClass.getAnnotation(Mod.class).modid();
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
				Class<?> clazz = Class.forName(name, false, modClass.getClassLoader());
				Config config = clazz.getAnnotation(Config.class);
				if (config != null) {
					readConfig(clazz, new File(gameDir, "config/" + config.modid() + ".cfg"));
				}
				for (Field field : clazz.getDeclaredFields()) {
					CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
					// Only the item-handler capability is filled in, unlike Forge, which injects
					// every registered capability.
					if (inject != null && inject.value() == IItemHandler.class) {
						field.set(null, CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
					}
				}
			}
		}
		try {
			Object mod = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
				} else if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(mod, mod);
				}
			}
			for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
				for (Method method : modClass.getDeclaredMethods()) {
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
						method.invoke(mod, event);
					}
				}
			}
			return mod;
		} finally {
			activeModId = "minecraft";
		}
	}

	/**
	 * Only D:name=value lines are read, each into the public static double field of that name, and
	 * a missing file is skipped; Forge's config also has categories and other types and writes a
	 * missing file with defaults.
	 */
	private static void readConfig(Class<?> clazz, File file) throws Exception {
		if (!file.isFile()) {
			return;
		}
		for (String line : Files.readAllLines(file.toPath())) {
			Matcher matcher = CONFIG_LINE.matcher(line);
			if (matcher.matches()) {
				clazz.getField(matcher.group(1)).setDouble(null, Double.parseDouble(matcher.group(2)));
			}
		}
	}
}
