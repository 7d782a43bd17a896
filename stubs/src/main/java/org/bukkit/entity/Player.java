// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.entity;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.WeatherType;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends OfflinePlayer implements CommandSender {
	private final Set<String> permissions = new LinkedHashSet<>();
	private final Set<Player> hidden = new LinkedHashSet<>();
	private final Inventory inventory = new Inventory(this);
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying, customNameVisible;
	private double health = 20;
	private int foodLevel = 20;
	private Location location;
	private WeatherType weather;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	/** An operator has every node; anyone else only the nodes granted to them. */
	public boolean hasPermission(String node) {
		// Here an operator has every node, whereas in Bukkit a registered node whose default is
		// false is not given to operators.
		return isOp() || permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public String getDisplayName() {
		return getName();
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** Survival and adventure take flight away; creative and spectator allow it. */
	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		setAllowFlight(gameMode == GameMode.CREATIVE || gameMode == GameMode.SPECTATOR);
	}

	/**
	 * This stub stores any value, whereas Bukkit throws IllegalArgumentException for health below
	 * zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void kickPlayer(String reason) {
		sendMessage(reason);
		Bukkit.getServer().setOnline(this, false);
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Player destination) {
		location = destination.getLocation();
	}

	public void setPlayerWeather(WeatherType weather) {
		this.weather = weather;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/** The state line that the console's show prints. */
	@Override
	public String toString() {
		return "online=" + Bukkit.getOnlinePlayers().contains(this) + " op=" + isOp() + " gamemode=" + gameMode
				+ " allowFlight=" + allowFlight + " flying=" + flying + " health=" + health + " food=" + foodLevel
				+ " location=" + location + " time=" + location.getWorld().getTime() + " weather=" + weather
				+ " customNameVisible=" + customNameVisible
				+ " hidden=" + hidden.stream().map(Player::getName).collect(Collectors.joining(",", "[", "]"))
				+ " openInventory=" + openInventory;
	}
}
