package com.norlaria.lagcheck;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class lgcommandstuff implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
		// Matching is case-insensitive on the typed label; any other label returns false, which makes
		// Bukkit show the command's usage text instead.
		if ( !commandLabel.equalsIgnoreCase("omglag") ) {
	    return false;
	} else {
		sender.sendMessage("Pray to notch that the lag will leave");
	    return true;    
	}  
	}
	
}
