// Stand-in for Bukkit's FileConfiguration: values under dotted paths, kept in nested maps, with
// defaults that a read falls back on and that copyDefaults writes out on save.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationOptions;

public abstract class FileConfiguration {

	protected Map<String, Object> waarden = new LinkedHashMap<>();
	private FileConfiguration defaults;
	private final ConfigurationOptions options = new ConfigurationOptions();

	public abstract void save(File bestand) throws IOException;

	public ConfigurationOptions options() {
		return options;
	}

	public void setDefaults(FileConfiguration standaard) {
		defaults = standaard;
	}

	public void addDefault(String pad, Object waarde) {
		if (defaults == null) {
			defaults = new YamlConfiguration();
		}
		defaults.set(pad, waarde);
	}

	public Object get(String pad) {
		Object waarde = zoek(waarden, pad);
		return waarde == null && defaults != null ? defaults.get(pad) : waarde;
	}

	public boolean contains(String pad) {
		return get(pad) != null;
	}

	public String getString(String pad) {
		return getString(pad, null);
	}

	/** The value as text, or standaard when the path holds nothing. */
	public String getString(String pad, String standaard) {
		Object waarde = get(pad);
		return waarde == null ? standaard : waarde.toString();
	}

	public int getInt(String pad) {
		// A value that is no number gives 0 here; Bukkit falls back on the default's number when
		// there is one.
		return get(pad) instanceof Number n ? n.intValue() : 0;
	}

	public boolean getBoolean(String pad) {
		// A value that is no Boolean gives false here; Bukkit falls back on a Boolean default.
		return get(pad) instanceof Boolean b && b;
	}

	public List<String> getStringList(String pad) {
		List<String> lijst = new ArrayList<>();
		if (get(pad) instanceof List<?> l) {
			for (Object o : l) {
				// Every entry becomes text here, null as "null"; Bukkit keeps only strings and
				// primitive wrappers.
				lijst.add(String.valueOf(o));
			}
		}
		return lijst;
	}

	/** null takes the path away, with all that lies under it. */
	@SuppressWarnings("unchecked")
	public void set(String pad, Object waarde) {
		String[] delen = pad.split("\\.");
		Map<String, Object> map = waarden;
		for (int i = 0; i < delen.length - 1; i++) {
			Object kind = map.get(delen[i]);
			if (!(kind instanceof Map)) {
				if (waarde == null) {
					return;
				}
				kind = new LinkedHashMap<String, Object>();
				map.put(delen[i], kind);
			}
			map = (Map<String, Object>) kind;
		}
		if (waarde == null) {
			map.remove(delen[delen.length - 1]);
		} else {
			map.put(delen[delen.length - 1], waarde);
		}
	}

	/** The values to write: with copyDefaults, the defaults fill what is missing. */
	protected Map<String, Object> teSchrijven() {
		if (options.copyDefaults() && defaults != null) {
			vulAan(waarden, defaults.waarden);
		}
		return waarden;
	}

	@SuppressWarnings("unchecked")
	private static void vulAan(Map<String, Object> doel, Map<String, Object> bron) {
		for (Map.Entry<String, Object> e : bron.entrySet()) {
			Object eigen = doel.get(e.getKey());
			if (eigen == null) {
				doel.put(e.getKey(), e.getValue() instanceof Map ? kopie((Map<String, Object>) e.getValue()) : e.getValue());
			} else if (eigen instanceof Map && e.getValue() instanceof Map) {
				vulAan((Map<String, Object>) eigen, (Map<String, Object>) e.getValue());
			}
		}
	}

	private static Map<String, Object> kopie(Map<String, Object> bron) {
		Map<String, Object> kopie = new LinkedHashMap<>();
		vulAan(kopie, bron);
		return kopie;
	}

	@SuppressWarnings("unchecked")
	private static Object zoek(Map<String, Object> map, String pad) {
		Object waarde = map;
		for (String deel : pad.split("\\.")) {
			if (!(waarde instanceof Map)) {
				return null;
			}
			waarde = ((Map<String, Object>) waarde).get(deel);
		}
		return waarde;
	}
}
