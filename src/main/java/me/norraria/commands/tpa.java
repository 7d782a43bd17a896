/*
 * Handles both /tpa and /tpaccept, branching on the command name, since Main gives each command
 * its own instance of this class. /tpa stores a pending request in requests, keyed by the asked
 * player with the asker as value, and schedules a warning and an expiry on the main server thread.
 * /tpaccept looks up the caller's entry, teleports the asker to the caller and drops the entry.
 */
package me.norraria.commands;

import java.util.HashMap;

import me.norraria.main.Main;
import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpa implements CommandExecutor {
	
	/**
	 * Static, so the two registered instances share it. Each target holds one asker at a time, and
	 * a new /tpa to the same target replaces the earlier asker.
	 */
	public static HashMap<Player, Player> requests = new HashMap<Player, Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tpa")) {
			if((sender instanceof Player)) { 
				Player player = (Player) sender;
				if(player.hasPermission("System.tpa")) {
				  if(args.length == 1) {
					  if(Prefix.tpaactive.equalsIgnoreCase("true")) {
					  Player target = Bukkit.getServer().getPlayer(args[0]);
					  if(target == null) {
						  player.sendMessage(Prefix.Prefix + "This Player is not online.");
						  return true;
					  }
					  if(!(target == player)) {
						  String tpamessage = Prefix.tpa.replace("[Target]", target.getDisplayName());
						  target.sendMessage(Prefix.Prefix + "You got a Teleport Request from §6§l" + player.getName() + " .");
						  player.sendMessage(Prefix.Prefix + tpamessage);
						  player.sendMessage(Prefix.Prefix + "Your Teleport Request get Deleted in 60 Seconds.");
						  requests.put(target, player);
						  // Delays count server ticks: 1000 ticks is 50 seconds at 20 ticks per
						  // second. The expiry at 1200 comes 200 ticks, or 10 seconds, later,
						  // which matches this warning.
						  Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable() {
							
							@Override
							public void run() {
								if(requests.containsKey(target)) {
									player.sendMessage(Prefix.Prefix + "Your Teleport Request get Deleted in 10 Seconds!");
							}
						}
	}, 1000L);
						  Main.plugin.getServer().getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable() {
								
								@Override
								public void run() {
									if(requests.containsKey(target)) {
										player.sendMessage(Prefix.Prefix + "The Teleport Request got Deleted!");
									    // The two-argument remove deletes the entry only while it
									    // still maps to this asker, so a newer request from
									    // someone else survives.
									    requests.remove(target, player);
								}
							}
		}, 1200L);
						  return true;
					 } else {
					player.sendMessage(Prefix.Prefix + "You can´t send a Request to you self.");  
					return true;
				    }
		       } else {
					  player.sendMessage(Prefix.Prefix + "Please activate the Command in the Config.yml");
				  }
					} else {
						player.sendMessage(Prefix.Prefix + "Please use the Command like this: §6/tpa (Spieler)");
					}
			   } else {
				   player.sendMessage(Prefix.Prefix + "You need the Permission §6System.tpa");
				   return true;
			   }
			} else {
				System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
			}
		}
		if(cmd.getName().equalsIgnoreCase("tpaccept")) {
			if((sender instanceof Player)) { 
				final Player player = (Player) sender;
				if(Prefix.tpaactive.equalsIgnoreCase("true")) {
				if(player.hasPermission("System.tpaccept")) {
					if(args.length == 0) {
						if(!requests.containsKey(player)) {
							player.sendMessage(Prefix.Prefix + "You don´t have a Teleport Request.");
							return true;
				} else {
					Player requester = requests.get(player);
					// The entry is removed after the teleport, so the pending expiry task later
					// finds no key and sends nothing.
					requester.teleport(player);
					player.sendMessage(Prefix.Prefix + Prefix.tpaaccept);
					requests.remove(player);
				}
						} else {
						player.sendMessage(Prefix.Prefix + "Please use the Command like this: §6/tpaccept");
			}
		}
				} else {
					player.sendMessage(Prefix.Prefix + "This Command is Deactivated");
				}
				// Every in-game /tpaccept path returns true, including the no-permission, usage
				// and deactivated cases.
				return true;
		} else {
			System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
		}
	}
		// Returning false makes Bukkit show the command's usage text. The tpa branch reaches this
		// after its usage or config message.
		return false;
	}

}
