package com.norlaria.lagcheck;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Class: lgcommandstuff
 * 
 * Handles the dowse command.
 */
public class lgcommandstuff implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
 
		/* 
		 * Section: Dowsing Command
		 */
		if (cmd.getName().equalsIgnoreCase("dowse")) {

			// let them know that we got the command.
			sender.sendMessage("Command Registered!");

			// Only a Player has a world and location; any other sender is told so.
			if (!(sender instanceof Player)) {
				sender.sendMessage("Only a player can dowse.");
				return true;
			}
			Player p = (Player) sender;

			// DataTypes
			Location playerloc = null;
			Location dowseloc = null;
			double dowsey = -1;
			World pworld = null;

			pworld = p.getWorld();


			playerloc = p.getLocation();
			// Both names refer to one Location object, so lowering dowseloc also changes
			// playerloc.
			dowseloc = playerloc;

			pworld = p.getWorld();

			Block dowseblock = null;
			int blocksdown = 0;


			// Counts the block directly under the feet as the first step, so a cave starting right
			// there reports 1.
			blocksdown++;
			dowsey = dowseloc.getY();
			dowsey -= 1;
			dowseloc.setY(dowsey);

			dowseblock = pworld.getBlockAt(dowseloc);

			// walk down until an air block (type 0) or the bottom of the world is reached
			while (dowseblock.getTypeId() != 0 && dowseloc.getBlockY() > 0) {
				blocksdown++;
				dowsey = dowseloc.getY();
				dowsey -= 1;
				dowseloc.setY(dowsey);
				dowseblock = pworld.getBlockAt(dowseloc);
			}


			// Reaching Y 0 means no air was found, so nothing is reported.
			if (dowseloc.getBlockY() > 0) {
				sender.sendMessage("There is a cave " +  blocksdown + " blocks below you.");
			}


			return true;
		} else {
			return false;
		}
	}

}
