/*
 * Teleports players with /tp. One name moves the sender to that player and needs System.teleport;
 * two names move the first player to the second and need System.teleport.other. The "*" permission
 * is accepted for both. Messages come from the Prefix.teleport and Prefix.Teleportother templates,
 * with "[Player]" and "[Target]" placeholders.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("tp")) {
			if (sender instanceof Player) {
				Player p = (Player)sender;
				if(args.length == 1) {
					// Without permission there is no message; the call falls through to return
					// false, so Bukkit shows usage.
					if(p.hasPermission("System.teleport") || p.hasPermission("*")) {
						Player Target = Bukkit.getPlayer(args[0]);
						if(Target == null) {
							p.sendMessage(Prefix.Prefix + "This Player is not online.");
							return true;
						}
						// The message is built and sent before the teleport happens.
						String message = Prefix.teleport.replace("[Player]", Target.getDisplayName());
						p.sendMessage(Prefix.Prefix + message);
						p.teleport(Target);
					}
				} else if(args.length == 2) {	
					if(p.hasPermission("System.teleport.other") || p.hasPermission("*")) {
						Player Target1 =  Bukkit.getPlayer(args[0]);
						Player Target2 = Bukkit.getPlayer(args[1]);
						// If either name is offline, the same single message is sent, without
						// saying which player is missing.
						if(Target1 == null || Target2 == null) {
							p.sendMessage(Prefix.Prefix + "This Player is not online.");
							return true;
						}
						
						// Teleportother gets both placeholders filled in, for example "[Player]"
						// becomes the moved player and "[Target]" the destination player.
						String message = Prefix.Teleportother.replace("[Player]", Target1.getDisplayName());
						message = message.replace("[Target]", Target2.getDisplayName());
						
						// The destination player is told with the single-target template, filled
						// with their own display name.
						String message2 = Prefix.teleport.replace("[Player]", Target2.getDisplayName());
						p.sendMessage(Prefix.Prefix + message);
						Target2.sendMessage(Prefix.Prefix + message2);
						// Target1 is moved to Target2's location. The sender stays where they are.
						Target1.teleport(Target2);
						}
					}else {
					// Reached for zero arguments or more than two.
					p.sendMessage(Prefix.Prefix + "Please use /tp [ZielSpieler] or /tp [Name] [ZielSpieler]");
				}
			} else {
				System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
			}
		}
		return false;
	}
	
}
