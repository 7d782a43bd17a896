/*
 * Sets the time of the sender's current world with /time day or /time night. This requires
 * System.time, Prefix.timeactive set to "true" and a player sender.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class time implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("time")) {
			if(sender instanceof Player) {
				Player p = (Player)sender;
				if(Prefix.timeactive.equalsIgnoreCase("true")) {
				if(p.hasPermission("System.time")) {
					
					// Words other than day or night, and any other argument count, do nothing and
					// send no message.
					if(args.length == 1) {
						
						if(args[0].equalsIgnoreCase("day")) {
							// setTime writes an absolute time to the world containing the player's
							// location. Every player in that world sees the change, not only the
							// sender.
							p.getLocation().getWorld().setTime(1000);
							p.sendMessage(Prefix.Prefix + Prefix.timeday);
							
						}else if(args[0].equalsIgnoreCase("night")) {
							p.getLocation().getWorld().setTime(16000);
							p.sendMessage(Prefix.Prefix + Prefix.timenight);
						}
					}
					
				}else {
					p.sendMessage(Prefix.Prefix + "You need the Permission §6System.time");
				}
				}else {
					p.sendMessage(Prefix.Prefix + "This Command is Deactivated");
				}
			}else {
				System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
			}
		}
		return false;
	}

}
