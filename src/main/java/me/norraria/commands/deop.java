/*
 * Removes operator status from a named player, except the owner identified by Prefix.OWNERUUID.
 * In-game senders need System.deop and can only target online players. The console first looks for
 * an online player and otherwise falls back to an offline lookup by name.
 */
package me.norraria.commands;

import me.norraria.main.Prefix;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class deop implements CommandExecutor {

	/**
	 * The warning is suppressed for the name-based Bukkit.getOfflinePlayer(String) call below.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This check comes before the sender split, so the console must also supply a name.
		if(args.length == 0) return false;
		if(sender instanceof Player) {
			Player p = (Player)sender;
			// A player without System.deop gets no feedback, and the method falls through to
			// return false.
			if(p.hasPermission("System.deop")) {
				Player Target = Bukkit.getPlayer(args[0]);
				if(Target == null) {
					p.sendMessage(Prefix.Prefix + "This Player is not online.");
					return true;
				}
				
				// The owner is the player whose UUID.toString() exactly equals Prefix.OWNERUUID. The
				// stored value must therefore be lowercase and hyphenated.
				if(Target.getUniqueId().toString().equals(Prefix.OWNERUUID)) {
					p.sendMessage(Prefix.Prefix + "ERROR you can´t Deop the Owner.");
				}else {
					Target.setOp(false);
					Target.sendMessage(Prefix.Prefix + "You got Removed from the Operator Rank.");
					p.sendMessage(Prefix.Prefix + "The Target got removed from the Operator Rank.");
					// The log line names both the removed player and the sender who ran the
					// command.
					System.out.println(ChatColor.RED + "Player " + Target.getDisplayName() + " have been remove from " + p.getDisplayName() + " of the Operator rank.");
				}
			}
		}else {
			
			Player Target = Bukkit.getPlayer(args[0]);
			// When no online player has that name, getPlayer returns null and contains(null) is
			// false, so control moves to the offline branch.
			if(Bukkit.getOnlinePlayers().contains(Target)) {
				if(Target.getUniqueId().toString().equals(Prefix.OWNERUUID)) {
					System.out.println(Prefix.Prefix + "ERROR you can´t Deop the Owner to Deop the Owner Remove the UUID out of the Config.");
				}else {
					Target.setOp(false);
					Target.sendMessage(Prefix.Prefix + "You got Removed from the Operator Rank.");
					System.out.println("The Player " + Target.getDisplayName() + " have been removed from the Operator Rank.");
				}
			}else {
				// This lookup by name gives an OfflinePlayer even for a name that has never
				// joined, so setOp(false) still runs on it.
				OfflinePlayer offlineTarget = Bukkit.getOfflinePlayer(args[0]);
				
				if(offlineTarget.getUniqueId().toString().equals(Prefix.OWNERUUID)) {
					System.out.println(Prefix.Prefix + "ERROR you can´t Deop the Owner to Deop the Owner Remove the UUID out of the Config.");
				}else {
					offlineTarget.setOp(false);
					
					System.out.println("The Player " + offlineTarget.getName() + " have been removed from the Operator Rank.");
					}
				}
			}
		return false;
	}

}
