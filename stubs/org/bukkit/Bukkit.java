/* Stand-in for the Bukkit API's Bukkit: hands out the running server and the server's logger. */
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	static Server server;
	private static final Logger logger = Logger.getLogger("Minecraft");

	public static Server getServer() {
		return server;
	}

	public static Logger getLogger() {
		return logger;
	}
}
