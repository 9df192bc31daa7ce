// Stand-in for LWJGL 2's Keyboard, which needs a native window: keeps key states that the example or a test sets.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_RSHIFT = 54;
	private static final Set<Integer> keysDown = new HashSet<>();

	public static boolean isKeyDown(int key) {
		return keysDown.contains(key);
	}

	public static void setKeyDown(int key, boolean down) {
		if (down) {
			keysDown.add(key);
		} else {
			keysDown.remove(key);
		}
	}
}
