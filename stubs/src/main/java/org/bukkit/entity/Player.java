// Stand-in for a Bukkit player: what the server keeps of him, in memory. Messages and titles
// he receives go to the host's output.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements Entity, CommandSender, OfflinePlayer, InventoryHolder {

	private final Server server;
	private final String name;
	private final UUID id;
	private boolean online;
	private boolean op;
	private final Set<String> permissies = new HashSet<>();
	private Location plek;
	private float walkSpeed = 0.2f;
	private final Map<PotionEffectType, PotionEffect> effecten = new LinkedHashMap<>();
	private String listName;
	private Scoreboard scoreboard = new Scoreboard();
	private PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory enderChest = new Inventory(this, 27, "Enderchest");
	private Inventory openView;
	private Block doel;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
		// As an offline-mode server does, the UUID follows from the name.
		this.id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
		this.listName = name;
	}

	/** Joining: at the spawn of that world, with an empty inventory and no open view. */
	public void kom(World wereld) {
		online = true;
		plek = wereld.getSpawnLocation();
		inventory = new PlayerInventory(this);
		openView = null;
	}

	public void ga() {
		online = false;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void geefPermissie(String node) {
		permissies.add(node.toLowerCase());
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return id;
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	@Override
	public void sendMessage(String... berichten) {
		for (String bericht : berichten) {
			server.bericht(name, bericht);
		}
	}

	@Override
	public boolean hasPermission(String node) {
		// An op has every node here; in Bukkit a node whose default is false or not-op stays
		// denied to ops unless it is given.
		return op || permissies.contains(node.toLowerCase());
	}

	public void sendTitle(String titel, String ondertitel) {
		server.bericht(name, "(titel) " + titel + " | " + ondertitel);
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	@Override
	public Location getLocation() {
		return plek;
	}

	@Override
	public World getWorld() {
		return plek.getWorld();
	}

	/** Other online players in the same world within the box around this player. */
	@Override
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> dichtbij = new ArrayList<>();
		for (Player p : server.getOnlinePlayers()) {
			Location l = p.getLocation();
			if (p != this && l.getWorld() == getWorld() && Math.abs(l.getX() - plek.getX()) <= x
					&& Math.abs(l.getY() - plek.getY()) <= y && Math.abs(l.getZ() - plek.getZ()) <= z) {
				dichtbij.add(p);
			}
		}
		return dichtbij;
	}

	/** A move into another world tells the plugins, as the server does. */
	@Override
	public boolean teleport(Location nieuw) {
		World oud = getWorld();
		plek = nieuw;
		if (oud != nieuw.getWorld()) {
			server.getPluginManager().callEvent(new PlayerChangedWorldEvent(this));
		}
		// Always true here; Bukkit fires a cancellable teleport event first and gives false when
		// it is cancelled.
		return true;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float snelheid) {
		// Any value is taken; Bukkit throws for one below -1 or above 1.
		walkSpeed = snelheid;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		// An effect of the same type is always replaced and true given; Bukkit without force keeps
		// the old one and gives false.
		effecten.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effecten.remove(type);
	}

	public Iterable<PotionEffect> getActivePotionEffects() {
		return effecten.values();
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String naam) {
		listName = naam;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard bord) {
		scoreboard = bord;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void openInventory(Inventory inv) {
		openView = inv;
	}

	public Inventory getOpenInventory() {
		return openView;
	}

	public void closeInventory() {
		openView = null;
	}

	public void kijkNaar(Block blok) {
		doel = blok;
	}

	/** The block set by "look", else the air the player looks into. */
	public Block getTargetBlock(Set<Material> doorzichtig, int afstand) {
		return doel != null ? doel : getWorld().getBlockAt(plek.getBlockX(), plek.getBlockY() + 1, plek.getBlockZ() + afstand);
	}

	/** A server names an entity by its kind, as "CraftPlayer{name=...}". */
	@Override
	public String toString() {
		return "CraftPlayer{name=" + name + "}";
	}
}
