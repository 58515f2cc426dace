package org.bukkit.block;

/** Stand-in for the Bukkit API's Block: its type id alone. */
public class Block {
	private final int typeId;

	public Block(int typeId) {
		this.typeId = typeId;
	}

	public int getTypeId() {
		return typeId;
	}
}
