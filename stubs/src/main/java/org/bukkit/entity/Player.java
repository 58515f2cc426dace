package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Bukkit API's Player: stands at y 64 of the world; its messages are printed. */
public class Player implements CommandSender {
	private final World world;
	private final PrintStream out;
	private ItemStack itemInHand = new ItemStack(0, (short) 0);

	public Player(World world, PrintStream out) {
		this.world = world;
		this.out = out;
	}

	public World getWorld() {
		return world;
	}

	/** A new Location on each call, as the server gives: lowering it does not move the player. */
	public Location getLocation() {
		// Always y 64, unlike Bukkit's actual position.
		return new Location(64);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}

	public void sendMessage(String message) {
		out.println(message);
	}
}
