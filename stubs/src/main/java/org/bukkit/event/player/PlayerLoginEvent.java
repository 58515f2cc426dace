package org.bukkit.event.player;

import org.bukkit.event.Event;

/** Stand-in for the Bukkit API's PlayerLoginEvent. */
public class PlayerLoginEvent extends Event {
}
