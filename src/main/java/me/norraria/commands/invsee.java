/*
 * Opens another online player's inventory for the sender with /invsee <name>. It needs
 * System.invsee and Prefix.invactive set to "true", and it runs only for players. The
 * Prefix.invsee template gets the target's display name in place of "[Target]".
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class invsee implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("invsee")) {
			if(sender instanceof Player) {
				Player p = (Player)sender;
				if(Prefix.invactive.equalsIgnoreCase("true")) {
				if(args.length == 1) {
					// The lookup runs before the permission check, but its result is used only
					// after the permission passes.
					Player Target = Bukkit.getPlayer(args[0]);
					
					if(p.hasPermission("System.invsee")) {
						if(Target == null) {
							p.sendMessage(Prefix.Prefix + "This Player is not online.");
							return true;
						}
						
						String message = Prefix.invsee.replace("[Target]", Target.getDisplayName());
						// This opens the target's own PlayerInventory rather than a copy, so items
						// moved in the view change the target's actual inventory.
						p.openInventory(Target.getInventory());
						p.sendMessage(Prefix.Prefix + message);
					}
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
