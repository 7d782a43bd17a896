/*
 * Restores health and food to 20 for the sender with no arguments, or for a named online player
 * with one argument. This works only while Prefix.healactive equals "true" ignoring case. The
 * message template Prefix.heal has its [Player] placeholder replaced by a display name.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("heal")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(Prefix.healactive.equalsIgnoreCase("true")){
					// A missing permission or more than one argument gives no reply at all.
					if(args.length == 0){
					if(p.hasPermission("System.heal") || p.hasPermission("*")){
						String message = Prefix.heal.replace("[Player]", p.getDisplayName());
						p.sendMessage(Prefix.Prefix + message);
						// 20 is a player's default full health, and 20 is the top of the food bar.
						p.setHealth(20);
						p.setFoodLevel(20);
					}
					}
					else if(args.length == 1){
						if(p.hasPermission("System.heal.other") || p.hasPermission("*")){
							Player Target = Bukkit.getPlayer(args[0]);
							if(Target == null) {
								p.sendMessage(Prefix.Prefix + "This Player is not online.");
								return true;
							}
							// The placeholder takes the healer's name, so the target is told who
							// healed them.
							String message = Prefix.heal.replace("[Player]", p.getDisplayName());
							p.sendMessage(Prefix.Prefix + "You Healed " + Target.getDisplayName());
							Target.setHealth(20);
							Target.setFoodLevel(20);
							Target.sendMessage(Prefix.Prefix + message);
							
						}
					}
				}else{
					p.sendMessage(Prefix.Prefix + "This Command is Deactivated");
				}
			}else{
				System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
			}
		}
		
		// False unless the named player is offline, so Bukkit also shows the usage text.
		return false;
	}

}
