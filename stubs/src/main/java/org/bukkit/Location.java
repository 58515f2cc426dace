package org.bukkit;

/** Stand-in for the Bukkit API's Location: a height in the stand-in server's one column. */
public class Location {
	private double y;

	/**
	 * Only y; Bukkit's Location also holds world, x and z.
	 */
	public Location(double y) {
		this.y = y;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}
}
