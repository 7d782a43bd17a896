/*
 * Handles /tphere: an in-game player holding System.tphere or the literal * permission names one
 * online player, who is then teleported to the caller.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tphere implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("tphere")) {
			if((sender instanceof Player)) {
				
				Player player = (Player) sender;
				
				if(args.length >= 2) {
					player.sendMessage(Prefix.Prefix + "ERROR use /tphere [name]" );
				} else if(args.length == 0) {
					player.sendMessage(Prefix.Prefix + "ERROR use /tphere [name]");
				} else if(!(args.length >= 2)) {
					if(player.hasPermission("System.tphere") || player.hasPermission("*")) {
						//Teleportiert einen anderen Spieler zu dem Player der den Command ausgeführt hat
						Player Target = Bukkit.getPlayer(args[0]);
						if(Target == null) {
							player.sendMessage(Prefix.Prefix + "Der Spieler ist nicht online.");
						} else if(Target == player) {
							player.sendMessage(Prefix.Prefix + "Du kannst dich nicht selber zu dir holen.");
						} else {
						// Moves the named player, not the caller.
						Target.teleport(player);
						//Message an dem ausführer des Commands
						player.sendMessage(Prefix.Prefix + "Der Spieler wurde erfolgreich zu dir Teleportiert.");
					    }
				        } else {
						player.sendMessage(Prefix.Prefix + "Du Benoetigst die Berechtigung §6System.tphere.");
			}
		}
			
			} else {
				System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
			}
		}
	// Every path returns false, so Bukkit also shows the command's usage text, even after a
	// successful teleport.
	return false;

	}

}
