// Stand-in for Bukkit's YamlConfiguration: reads and writes the values through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing file gives an empty configuration; an unreadable one is logged and empty. */
	public static YamlConfiguration loadConfiguration(File bestand) {
		if (!bestand.exists()) {
			return new YamlConfiguration();
		}
		try (Reader lezer = new InputStreamReader(new FileInputStream(bestand), StandardCharsets.UTF_8)) {
			return loadConfiguration(lezer);
		} catch (IOException | RuntimeException e) {
			Bukkit.getServer().getLogger().severe("Cannot load " + bestand + ": " + e.getMessage());
			return new YamlConfiguration();
		}
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(Reader lezer) {
		YamlConfiguration config = new YamlConfiguration();
		// Bad YAML throws out of this overload and a top level that is no map gives an empty
		// configuration silently; Bukkit logs both and returns an empty one.
		Object geladen = new Yaml().load(lezer);
		if (geladen instanceof Map) {
			config.waarden = new LinkedHashMap<>((Map<String, Object>) geladen);
		}
		return config;
	}

	@Override
	public void save(File bestand) throws IOException {
		DumperOptions opties = new DumperOptions();
		opties.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		if (bestand.getParentFile() != null) {
			bestand.getParentFile().mkdirs();
		}
		try (Writer schrijver = Files.newBufferedWriter(bestand.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(opties).dump(teSchrijven(), schrijver);
		}
	}
}
