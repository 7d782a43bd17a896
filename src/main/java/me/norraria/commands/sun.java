/*
 * Makes the weather clear for every online player with /sun. This requires System.sun,
 * Prefix.sunactive set to "true" and a player sender.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sun implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("sun")) {
			if(sender instanceof Player) {
				Player p = (Player)sender;
				if(Prefix.sunactive.equalsIgnoreCase("true")) {
				if(p.hasPermission("System.sun")) {
					
					// Only the bare command acts. With any arguments, nothing happens and no
					// message is sent.
					if(args.length == 0) {
						
						// setPlayerWeather changes only what each player sees; the world's own
						// weather is left unchanged. Players who join later are not affected.
						for(Player allPlayers : Bukkit.getOnlinePlayers()) {
							allPlayers.setPlayerWeather(WeatherType.CLEAR);
							allPlayers.sendMessage(Prefix.Prefix + Prefix.sun);
						}
						// The sender receives both the broadcast text from the loop and this
						// confirmation.
						p.sendMessage(Prefix.Prefix + "You have changed the Weather to Sunny");
					}
					
				}else {
					p.sendMessage(Prefix.Prefix + "You need the Permission §6System.sun");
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
