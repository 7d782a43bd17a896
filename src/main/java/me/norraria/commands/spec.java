/*
 * Puts the sender into spectator mode and teleports them to a named online player. This requires
 * System.spec and a player sender.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spec implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("System.spec")) {
				// The argument check comes after the permission check, so a player without
				// permission is told about the permission even with no name given.
				if(args.length == 0) return false;
				Player Target = Bukkit.getPlayer(args[0]);
				if(Target == null) {
					p.sendMessage(Prefix.Prefix + "This Player is not online.");
					return true;
				}
				if(Target.getName() == p.getName()) {
					p.sendMessage("You can´t spec yourself");
				}else {
					
						// The game mode is set before the teleport, so the sender arrives at the
						// target already as a spectator.
						p.setGameMode(GameMode.SPECTATOR);
						p.teleport(Target);
				}
			}else {
				p.sendMessage(Prefix.Prefix + "You need the Permission §6System.spec");
			}
		}else {
			System.out.println(Prefix.Prefix + "This Command is only for ingame");
		}
		// Returns false on every path except an offline target, so Bukkit also prints usage after
		// a successful spectate.
		return false;
	}

}
