// Stand-in for Bukkit's ChatColor: the colour codes the plugin names, written as "§" + code.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'),
	GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), RESET('r');

	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	/** Turns the given character into "§" wherever a colour or format code follows it. */
	public static String translateAlternateColorCodes(char teken, String tekst) {
		char[] tekens = tekst.toCharArray();
		for (int i = 0; i < tekens.length - 1; i++) {
			if (tekens[i] == teken && CODES.indexOf(tekens[i + 1]) > -1) {
				tekens[i] = '§';
				tekens[i + 1] = Character.toLowerCase(tekens[i + 1]);
			}
		}
		return new String(tekens);
	}
}
