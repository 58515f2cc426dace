package org.bukkit.event;

/** Stand-in for the Bukkit API's Event, with the types and the priority that the plugins name. */
public abstract class Event {
	public enum Type {
		PLAYER_LOGIN, PLAYER_QUIT
	}

	public enum Priority {
		Normal
	}
}
