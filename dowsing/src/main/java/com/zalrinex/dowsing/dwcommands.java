/*
 * Answers three commands: dowse steps down from the player's feet to the first block of type 0 and
 * reports that distance if it fits the depth allowed by the rod in hand, while dwdebug and
 * dwdedebug switch dwcore's shared static debug flag. Rod ids, data values and depths are read
 * from dwcore's static fields on every call, so values loaded in onEnable apply. Any other command
 * name returns false.
 */
package com.zalrinex.dowsing;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handler Class: dwcommands
 *
 * Used to handle running commands.
 * 
 */
public class dwcommands implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
 
		/* 
		 * Section: Dowsing Command
		 */
		if (cmd.getName().equalsIgnoreCase("dowse")) {

			// Only a Player has a world and location; any other sender is told so.
			if (!(sender instanceof Player)) {
				sender.sendMessage("Only a player can dowse.");
				return true;
			}
			Player p = (Player) sender;

			// DataTypes
			Location playerloc = null;
			Location dowseloc = null;
			int itemidinhand = -1;
			short itemdatainhand = -1;
			int dowsemaxdepth = -1;
			double dowsey = -1;
			World pworld = null;

			pworld = p.getWorld();

			playerloc = p.getLocation();
			// Both variables refer to one Location object, so lowering dowseloc's Y also moves
			// playerloc.
			dowseloc = playerloc;

			pworld = p.getWorld();

			Block dowseblock = null;
			int blocksdown = 0;

			// Counts the first step down, taken before the loop; if the block just below is type
			// 0, the loop never runs and blocksdown stays 1.
			blocksdown++;
			ItemStack iteminhand = p.getItemInHand();
			itemidinhand = iteminhand.getTypeId();
			itemdatainhand = iteminhand.getDurability();

			//wood rod
			if (itemidinhand == dwcore.woodrodid && itemdatainhand == dwcore.woodroddata) {
				dowsemaxdepth = dwcore.woodroddepth;
				if (dwcore.debug)
					sender.sendMessage("Not a wood thing with correct data. Correct is" +
							dwcore.woodroddata + "current is" + itemdatainhand);
				//stone rod
			} else if (itemidinhand == dwcore.stonerodid && itemdatainhand == dwcore.stoneroddata) {
				dowsemaxdepth = dwcore.stoneroddepth;
				//iron rod
			} else if (itemidinhand == dwcore.ironrodid && itemdatainhand == dwcore.ironroddata) {
				dowsemaxdepth = dwcore.ironroddepth;
				//gold rod
			} else if (itemidinhand == dwcore.goldrodid && itemdatainhand == dwcore.goldroddata) {
				dowsemaxdepth = dwcore.goldroddepth;
				//obsidian rod
			} else if (itemidinhand == dwcore.obsidrodid && itemdatainhand == dwcore.obsidroddata) {
				dowsemaxdepth = dwcore.obsidroddepth;
				//diamond rod
			} else if (itemidinhand == dwcore.diamondrodid && itemdatainhand == dwcore.diamondroddata) {
				dowsemaxdepth = dwcore.diamondroddepth;
				//wood rod
			} else if (itemidinhand == dwcore.woodrodid && dwcore.woodroddata == -1) {
				dowsemaxdepth = dwcore.woodroddepth;
				//stone rod
			} else if (itemidinhand == dwcore.stonerodid && dwcore.stoneroddata == -1) {
				dowsemaxdepth = dwcore.stoneroddepth;
				//iron rod
			} else if (itemidinhand == dwcore.ironrodid && dwcore.ironroddata == -1) {
				dowsemaxdepth = dwcore.ironroddepth;
				//gold rod
			} else if (itemidinhand == dwcore.goldrodid && dwcore.goldroddata == -1) {
				dowsemaxdepth = dwcore.goldroddepth;
				//obsidian rod
			} else if (itemidinhand == dwcore.obsidrodid && dwcore.obsidroddata == -1) {
				dowsemaxdepth = dwcore.obsidroddepth;
				//diamond rod
			} else if (itemidinhand == dwcore.diamondrodid && dwcore.diamondroddata == -1) {
				dowsemaxdepth = dwcore.diamondroddepth;
			} else {
				sender.sendMessage("You are not using a dowsing rod.");
				// The value -1 marks "no rod": the depth check below can never pass, and the
				// middle branch then sends nothing more.
				dowsemaxdepth = -1;
			}

			dowsey = dowseloc.getY();
			dowsey -= 1;
			dowseloc.setY(dowsey);

			dowseblock = pworld.getBlockAt(dowseloc);

			// Stops at the first block of type 0, or at block Y 0, where the first check below
			// fails.
			while (dowseblock.getTypeId() != 0 && dowseloc.getBlockY() > 0) {
				blocksdown++;
				dowsey = dowseloc.getY();
				dowsey -= 1;
				dowseloc.setY(dowsey);
				dowseblock = pworld.getBlockAt(dowseloc);
			}

			// Example with wood depth 5: type 0 found at blocksdown 4 gives "cave 4 blocks below";
			// found at 6 gives "no caves".
			if (dowseloc.getBlockY() > 0 && blocksdown > 1 && blocksdown <= dowsemaxdepth) {
				sender.sendMessage("There is a cave " +  blocksdown + " blocks below you.");
			} else if (dowsemaxdepth == -1) {
				//do nothing
			} else {
				sender.sendMessage("There are no caves below this location.");
			}


			return true;
			/* End:
			 * Dowsing Command
			 */
			
		} else if (cmd.getName().equalsIgnoreCase("dwdebug")) {
			// The flag is static, so every executor instance sees the change.
			dwcore.debug = true;
		} else if (cmd.getName().equalsIgnoreCase("dwdedebug")) {
			dwcore.debug = false;
		} else {
			return false;
		}
		return true;
	}
}
