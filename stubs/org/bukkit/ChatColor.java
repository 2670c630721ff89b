// Stand-in for the Bukkit API: the chat colours the plug-in's messages use, as the section-sign codes a client reads.
package org.bukkit;

/**
 * Only four of Bukkit's colours exist here.
 */
public enum ChatColor {
	RED('c'), GREEN('a'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
