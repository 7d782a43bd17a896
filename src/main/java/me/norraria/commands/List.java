/*
 * Prints a fixed list of commands, with the permission names shown beside them, to a player who
 * runs the Commands command; the console gets a notice instead.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class List implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("Commands")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				p.sendMessage(Prefix.Prefix + "------------------COMMANDS-----------------");
				// These lines are display text only; no permission is checked here, and changing a
				// command's real permission does not change them.
				p.sendMessage(Prefix.Prefix + "- /Fly = PERM:System.fly");
				p.sendMessage(Prefix.Prefix + "- /gm = PERM:System.gm.0-3");
				p.sendMessage(Prefix.Prefix + "- /v = PERM:System.vanish");
				p.sendMessage(Prefix.Prefix + "- /chat = PERM:System.setChat.Normal,Premium,Teamchat");
				p.sendMessage(Prefix.Prefix + "- /tpa = PERM:System.vanish");
				p.sendMessage(Prefix.Prefix + "- /tpaccept = PERM:-");
				p.sendMessage(Prefix.Prefix + "- /tphere = PERM:-");
				p.sendMessage(Prefix.Prefix + "- /heal = PERM:System.heal");
				p.sendMessage(Prefix.Prefix + "- /tp = PERM:System.teleport");
				p.sendMessage(Prefix.Prefix + "- /sun = PERM:System.sun");
				p.sendMessage(Prefix.Prefix + "- /time = PERM:System.time");
				p.sendMessage(Prefix.Prefix + "- /invsee = PERM:System.invsee");
			}else{
				System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
			}
		}
				
		
		// Always false, so after the list Bukkit also prints the command's usage text.
		return false;
	}
	

}
