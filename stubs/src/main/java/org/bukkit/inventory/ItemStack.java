package org.bukkit.inventory;

/** Stand-in for the Bukkit API's ItemStack: a type id and a durability (the item's data). */
public class ItemStack {
	private final int typeId;
	private final short durability;

	public ItemStack(int typeId, short durability) {
		this.typeId = typeId;
		this.durability = durability;
	}

	public int getTypeId() {
		return typeId;
	}

	public short getDurability() {
		return durability;
	}
}
