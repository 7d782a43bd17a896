/*
 * Toggles flight for the sender or for a named player. Each toggle is gated by permissions and by
 * the Prefix.flyactive string equalling "true" in any case. The static list fly records who this
 * command has enabled, and membership decides whether the next call enables or disables.
 */
package me.norraria.commands;

import java.util.ArrayList;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor{

	/**
	 * Holds Player objects; a player found in the list is turned off on the next toggle.
	 */
	public static ArrayList<Player> fly = new ArrayList<Player>();
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (cmd.getName().equalsIgnoreCase("Fly")){
			if (sender instanceof Player){
				Player p = (Player) sender;
				// Lacking System.fly does not return: control continues to the other-player check
				// below, and so does a call with arguments.
				if(!(p.hasPermission("System.fly") || p.hasPermission("*"))){
					p.sendMessage(Prefix.Prefix + "You Need the Permission \u00a76System.fly");
				}else if((Prefix.flyactive.equalsIgnoreCase("true")) && args.length == 0){
					if(!fly.contains(p)){
						fly.add(p);
						p.sendMessage(Prefix.Prefix + Prefix.fly);
						p.setAllowFlight(true);
						p.setFlying(true);
						return true;
					}else{
						fly.remove(p);
						p.sendMessage(Prefix.Prefix + "You can\u00b4t Fly Anymore");
						p.setAllowFlight(false);
						p.setFlying(false);
						return true;
					}
				}
				// Reached by any call that did not toggle the sender, so a player with no
				// arguments and no other-player permission also gets this message.
				if(!(p.hasPermission("System.fly.*") || p.hasPermission("System.fly.other") || p.hasPermission("*"))){
					p.sendMessage(Prefix.Prefix + "You need the Permission \u00a76System.fly.other");
				}else if((Prefix.flyactive.equalsIgnoreCase("true")) && args.length == 1){
					Player Target = Bukkit.getPlayer(args[0]);
					if(Target == null) {
						p.sendMessage(Prefix.Prefix + "This Player is not online.");
						return true;
					}
					if(!fly.contains(Target)){
						fly.add(Target);
						Target.setAllowFlight(true);
						Target.setFlying(true);
						return true;
					}else{
						fly.remove(Target);
						Target.setAllowFlight(false);
						Target.setFlying(false);
						return true;
					}
				}
			}else{
				System.out.println("[INFO]StandardSystem >> This command is only for ingame.");
			}
		}
				
		
		// False makes Bukkit print the command's usage text.
		return false;
	}

}
