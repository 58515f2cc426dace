package com.zalrinex.dowsing;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

/**
 * Main Class: dwcore
 * 
 */

public class dwcore extends JavaPlugin {
	// Echo fluff text to console on startup
    static final Logger log = Logger.getLogger("Minecraft");

    // Set the plugin version.
    double version = 1.0;

    // create the Configuration object 
    public Configuration config;

    /**
     * These fields are static, so the command handler reads them directly; they hold real values
     * only after onEnable has run.
     */
    // declare ints for various things
    public static int woodrodid = 0;
    public static int stonerodid = 0;
    public static int ironrodid = 0;
    public static int goldrodid = 0;
    public static int obsidrodid = 0;
    public static int diamondrodid = 0;

    public static int woodroddata = 0;
    public static int stoneroddata = 0;
    public static int ironroddata = 0;
    public static int goldroddata = 0;
    public static int obsidroddata = 0;
    public static int diamondroddata = 0;

    public static int woodroddepth = 0;
    public static int stoneroddepth = 0;
    public static int ironroddepth = 0;
    public static int goldroddepth = 0;
    public static int obsidroddepth = 0;
    public static int diamondroddepth = 0;

    // declare a boolean for debugging
    public static boolean debug = false;

    /**
     * Loaded from config, but no code reads it.
     */
    public static boolean rightclicktodowse = true;

	// What happens when the plugin disables
    public void onDisable() {
        log.info("Dowsing Plugin disabled!");
    }

    // What happens when the plugin enables
    public void onEnable() {
        getServer().getPluginManager();
        
    	// The executors are set before the config is read; since dwcommands reads the static fields
    	// on every command, the loaded values still take effect.
    	this.getCommand("dowse").setExecutor(new dwcommands());
    	this.getCommand("dwdebug").setExecutor(new dwcommands());
    	this.getCommand("dwdedebug").setExecutor(new dwcommands());
        log.info("Dowsing plugin" + this.version + " enabled.");
        
        this.config = this.getConfiguration();
        
        // Reading the file before the getInt calls means any values already in the config take
        // priority over the defaults.
        this.config.load();
        
        dwcore.rightclicktodowse = this.config.getBoolean("rightclicktodowse", true);
        
        dwcore.woodrodid = this.config.getInt("woodrodid", 290);
        // With an id of -1, no held item matches, so this rod is disabled until an id is
        // configured.
        dwcore.stonerodid = this.config.getInt("stonerodid", -1);
        dwcore.ironrodid = this.config.getInt("ironrodid", -1);
        dwcore.goldrodid = this.config.getInt("goldrodid", -1);
        dwcore.obsidrodid = this.config.getInt("obsidrodid", -1);
        dwcore.diamondrodid = this.config.getInt("diamondrodid", -1);

        // Data -1 means any durability matches for that rod id.
        dwcore.woodroddata = this.config.getInt("woodroddata", -1);
        dwcore.stoneroddata = this.config.getInt("stoneroddata", -1);
        dwcore.ironroddata = this.config.getInt("ironroddata", -1);
        dwcore.goldroddata = this.config.getInt("goldroddata", -1);
        dwcore.obsidroddata = this.config.getInt("obsidroddata", -1);
        dwcore.diamondroddata = this.config.getInt("diamondroddata", -1);

        dwcore.woodroddepth = this.config.getInt("woodroddepth", 5);
        // This key is spelled "stonroddepth", unlike the others; users must use that spelling in
        // the config.
        dwcore.stoneroddepth = this.config.getInt("stonroddepth", 12);
        dwcore.ironroddepth = this.config.getInt("ironroddepth", 21);
        dwcore.goldroddepth = this.config.getInt("goldroddepth", 32);
        dwcore.obsidroddepth = this.config.getInt("obsidroddepth", 45);
        dwcore.diamondroddepth = this.config.getInt("diamondroddepth", 80);
        
        // Saving writes back defaults for any missing keys, so the file lists every option after
        // the first run.
        this.config.save();
        
    }
    
}
