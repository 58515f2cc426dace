package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/** Stand-in for the Bukkit API's World: one column, stone (type 1) below y 64 and air (type 0) from 64 up. */
public class World {
	private final Map<Integer, Integer> changed = new HashMap<>();

	public void setTypeId(int y, int typeId) {
		changed.put(y, typeId);
	}

	/**
	 * Only y counts here; Bukkit's getBlockAt uses x, y and z.
	 */
	public Block getBlockAt(Location location) {
		int y = location.getBlockY();
		return new Block(changed.getOrDefault(y, y < 64 ? 1 : 0));
	}
}
