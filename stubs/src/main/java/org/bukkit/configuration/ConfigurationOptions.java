// Stand-in for Bukkit's ConfigurationOptions: whether defaults are copied in on save.
package org.bukkit.configuration;

public class ConfigurationOptions {

	private boolean copyDefaults;

	public ConfigurationOptions copyDefaults(boolean kopieer) {
		copyDefaults = kopieer;
		return this;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}
}
