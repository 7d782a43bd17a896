/*
 * Kicks a named online player with a reason made of the remaining arguments. The console may kick
 * anyone; a player needs System.Kick and may not kick themselves.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

			// With no name given it returns false, so Bukkit shows the usage text.
			if(args.length == 0) return false;
			if(!(sender instanceof Player)){
				Player Target = Bukkit.getPlayer(args[0]);
				if(Target == null) {
					System.out.println(Prefix.Prefix + "This Player is not online.");
					return true;
				}
				String msg = "";
				// Each word gets a trailing space: args Steve, spam, bot give the reason "spam bot
				// ".
				for(int i = 1; i < args.length; i++)
					msg = msg + args[i] + " ";
				Target.kickPlayer("You got Kicked from The console for " + msg);
				return false;
			}
			Player p = (Player) sender;
			if(p.hasPermission("System.Kick")){
				Player Target = Bukkit.getPlayer(args[0]);
				if(Target == null) {
					p.sendMessage(Prefix.Prefix + "This Player is not online.");
					return true;
				}
			if(Target.getUniqueId() != p.getUniqueId()){
			String msg = "";
			for(int i = 1; i < args.length; i++)
				msg = msg + args[i] + " ";
			Target.kickPlayer("You got Kicked from " + p.getDisplayName() + " for " + msg);
			return false;
			}
			p.sendMessage(Prefix.Prefix + "You can\u00b4t Kick yourself");
		
	
		}
		return false;
	}

}
