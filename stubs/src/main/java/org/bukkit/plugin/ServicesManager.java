// Stand-in for Bukkit's ServicesManager: one provider a service.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {

	private final Map<Class<?>, RegisteredServiceProvider<?>> diensten = new HashMap<>();

	/**
	 * Replaces any earlier provider; Bukkit keeps all, ranked by priority.
	 */
	public <T> void register(Class<T> dienst, T provider, Plugin plugin) {
		diensten.put(dienst, new RegisteredServiceProvider<>(provider));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> dienst) {
		return (RegisteredServiceProvider<T>) diensten.get(dienst);
	}
}
