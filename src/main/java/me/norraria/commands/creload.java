/*
 * Reloads the plugin's config through the shared Main.plugin instance when the command is run. A
 * player needs System.config.reload, while the console reloads with no check.
 */
package me.norraria.commands;

import me.norraria.main.Main;
import me.norraria.main.Prefix;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class creload implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			// A player without the permission gets no message at all.
			if(p.hasPermission("System.config.reload")) {
			Main.plugin.reloadConfig();
			p.sendMessage(Prefix.Prefix + "Die Config wurde Neu geladen.");
			}
		}else {
			Main.plugin.reloadConfig();
			System.out.println("[INFO]StandardSystem >> Die Config wurde neu Geladen.");
		}
		// Returns false even after a successful reload, so Bukkit also prints the command's usage.
		return false;
	}

}
