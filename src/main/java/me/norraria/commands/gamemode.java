/*
 * Changes a player's game mode with /gm, taking the mode as a number or letter alias: 0/s, 1/c,
 * 2/a, 3/sp. With one argument it changes the sender's own mode; with two, args[1] names an online
 * target. Each mode has its own permission, with "*" always accepted and "System.gm.*" accepted
 * for targets. The command runs only when Prefix.gmactive reads "true", and only for players.
 * Confirmation texts come from the Prefix.gm and Prefix.gmother templates.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("gm")) {
			if(sender instanceof Player) {
				Player p = (Player)sender;
				// The flag is compared as a string, so any config value other than a
				// case-insensitive "true" disables the command.
				if(Prefix.gmactive.equalsIgnoreCase("true")) {
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("s")) {
						if(p.hasPermission("System.gm.0") || p.hasPermission("*")) {
							// When the sender is in the Vanish.VanishPlayer collection, flight is
							// switched back on after the change to survival, so a vanished player
							// stays airborne.
							if(Vanish.VanishPlayer.contains(p)) {
								p.setGameMode(GameMode.SURVIVAL);
								// The "[Gamemode]" placeholder is replaced with the enum constant
								// name read back from the player, for example "SURVIVAL".
								String message = Prefix.gm.replace("[Gamemode]", p.getGameMode().name());
								p.sendMessage(Prefix.Prefix + message);
								p.setAllowFlight(true);
								p.setFlying(true);
							}else {
								p.setGameMode(GameMode.SURVIVAL);
								String message = Prefix.gm.replace("[Gamemode]", p.getGameMode().name());
								p.sendMessage(Prefix.Prefix + message);
							}
							return true;
						} else {		
							p.sendMessage(Prefix.Prefix + "ERROR Permission Fehler");
						}
					}
					// Unlike survival, modes 1 to 3 send no denial message. A player without
					// permission falls through to return false, and Bukkit shows the usage text.
					if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("c")) {
						if(p.hasPermission("System.gm.1") || p.hasPermission("*")) {
							p.setGameMode(GameMode.CREATIVE); 
							String message = Prefix.gm.replace("[Gamemode]", p.getGameMode().name());
							p.sendMessage(Prefix.Prefix + message);
							return true;
						}
					}
					if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("a")) {	
						if(p.hasPermission("System.gm.2") || p.hasPermission("*")) {
							p.setGameMode(GameMode.ADVENTURE); 
							String message = Prefix.gm.replace("[Gamemode]", p.getGameMode().name());
							p.sendMessage(Prefix.Prefix + message);
							return true;
								}
							}
					// An unrecognised mode word also falls through silently to return false.
					if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("sp")) {
							if(p.hasPermission("System.gm.3") || p.hasPermission("*")) {
								p.setGameMode(GameMode.SPECTATOR);
								String message = Prefix.gm.replace("[Gamemode]", p.getGameMode().name());
								p.sendMessage(Prefix.Prefix + message);
								return true;
							}
						}
					} else if (args.length == 2) { 
						// The target is resolved before the mode is checked, so an offline name is
						// reported even when the mode word is invalid.
						Player Target = Bukkit.getPlayer(args[1]); 
						if(Target == null) {
							p.sendMessage(Prefix.Prefix + "This Player is not online.");
							return true;
						}
						if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("s")) {
							if (p.hasPermission("System.gm.0.other") || p.hasPermission("System.gm.*") || p.hasPermission("*")) {
								// This checks whether the sender, not the target, is vanished, and
								// it re-enables flight on the sender.
								if(Vanish.VanishPlayer.contains(p)) {
									Target.setGameMode(GameMode.SURVIVAL); 
									String message = Prefix.gmother.replace("[Gamemode]", Target.getGameMode().name());
									Target.sendMessage(Prefix.Prefix + message);
									// Concatenating the GameMode enum uses its default toString,
									// which gives the constant name, for example "The Target is
									// now in the Gamemode CREATIVE".
									p.sendMessage(Prefix.Prefix + "The Target is now in the Gamemode " + Target.getGameMode()); 
									p.setAllowFlight(true);
									p.setFlying(true);
								}else {
									Target.setGameMode(GameMode.SURVIVAL); 
									String message = Prefix.gmother.replace("[Gamemode]", Target.getGameMode().name());
									Target.sendMessage(Prefix.Prefix + message);
									p.sendMessage(Prefix.Prefix + "The Target is now in the Gamemode " + Target.getGameMode()); 
								}
								return true;
							} else {
								p.sendMessage(Prefix.Prefix + "Du benötigst die Permission vademc.core.gm.0.other oder vademc.core.gm.* um dies zu tun.");
							}
						}
						if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("c")) {
							if (p.hasPermission("System.gm.1.other") || p.hasPermission("System.gm.*") || p.hasPermission("*")) {
								Target.setGameMode(GameMode.CREATIVE); 
								String message = Prefix.gmother.replace("[Gamemode]", Target.getGameMode().name());
								Target.sendMessage(Prefix.Prefix + message);
								p.sendMessage(Prefix.Prefix + "The Target is now in the Gamemode " + Target.getGameMode()); 
								return true;
							}
						}
						if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("a")) {
							if (p.hasPermission("System.gm.2.other") || p.hasPermission("System.gm.*") || p.hasPermission("*")) {
								Target.setGameMode(GameMode.ADVENTURE); 
								String message = Prefix.gmother.replace("[Gamemode]", Target.getGameMode().name());
								Target.sendMessage(Prefix.Prefix + message);
								p.sendMessage(Prefix.Prefix + "The Target is now in the Gamemode " + Target.getGameMode()); 
								return true;
							}
						}
						if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("sp")) {
							if (p.hasPermission("System.gm.3.other") || p.hasPermission("System.gm.*") || p.hasPermission("*")) {
								Target.setGameMode(GameMode.SPECTATOR); 
								String message = Prefix.gmother.replace("[Gamemode]", Target.getGameMode().name());
								Target.sendMessage(Prefix.Prefix + message);
								p.sendMessage(Prefix.Prefix + "The Target is now in the Gamemode " + Target.getGameMode()); 
								return true;
							}
						}
					}else{
					p.sendMessage(Prefix.Prefix + "Please use /gm [0-3] [Spielername]");
				}
				} else {
					p.sendMessage(Prefix.Prefix + "This command is Deactivated");	
				}
			} else {
				System.out.println("[INFO]StandardSystem >> This command is only for ingame.");
			}
		}
		return false;
	}
}
