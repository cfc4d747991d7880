// Stand-in for Bukkit's PluginManager: the loaded plugins, and the @EventHandler methods of
// their listeners, called in the order they were registered. A handler that throws is logged and
// the rest still run, as on a server.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private record Handler(Plugin plugin, Listener listener, Method methode) {
	}

	private final Server server;
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public void voegToe(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public Plugin getPlugin(String naam) {
		return plugins.get(naam);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				handlers.add(new Handler(plugin, listener, m));
			}
		}
	}

	public void callEvent(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			if (!h.methode().getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			try {
				h.methode().invoke(h.listener(), event);
			} catch (InvocationTargetException e) {
				Throwable oorzaak = e.getCause();
				server.getLogger().severe("Could not pass event " + event.getClass().getSimpleName() + " to " + h.plugin().getName()
						+ ": " + oorzaak.getClass().getName() + ": " + oorzaak.getMessage());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(true);
	}

	/** Calls onDisable, then drops the plugin's listeners and tasks. */
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			((JavaPlugin) plugin).setEnabled(false);
			handlers.removeIf(h -> h.plugin() == plugin);
			server.getScheduler().cancelTasks(plugin);
		}
	}
}
