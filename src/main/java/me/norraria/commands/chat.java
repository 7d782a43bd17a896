/*
 * Handles /Chat, which lets a player switch between three chat modes: Normal, Premium and Team. It
 * works only when the config flag Prefix.chatactive reads "true". The chosen mode is kept in this
 * executor's own three booleans, and the static setters copy an inverted set of flags into
 * Chatevent's shared static fields. Each switch is announced to the whole server.
 */
package me.norraria.commands;

import Events.Chatevent;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chat implements CommandExecutor {
	/**
	 * These per-instance flags record which mode this executor last set, and they refuse a repeat
	 * switch to that mode. All three start false, so the first switch to any mode is allowed. They
	 * are not read back from Chatevent.
	 */
	boolean Standard = false;
	boolean Premium = false;
	boolean Team = false;

	/**
	 * The setters write straight into Chatevent's static fields, so the change takes effect
	 * wherever Chatevent reads them. The callers below pass false for the selected mode and true
	 * for the other two. For example, choosing Normal sets StandardChat=false, PremiumChat=true
	 * and TeamChat=true.
	 */
	public static void setChatS(boolean Standard) {
		Chatevent.StandardChat = Standard;
	}
	public static void setChatP(boolean Premium) {
		Chatevent.PremiumChat = Premium;
	}
	public static void setChatT(boolean Team) {
		Chatevent.TeamChat = Team;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("Chat")) {
			if(sender instanceof Player) {
				if(Prefix.chatactive.equalsIgnoreCase("true")) {
					Player p = (Player)sender;
					// Returning false with no argument makes Bukkit show the command's usage text.
					if(args.length == 0) return false;
					if(args[0].equalsIgnoreCase("Normal")) {
						
						if(Standard == false) {
							if(p.hasPermission("System.setChat.Normal") || p.hasPermission("*")) {
								Standard = true;
								Premium = false;
								Team = false;
								setChatS(false);
								setChatP(true);
								setChatT(true);
								Bukkit.broadcastMessage(Prefix.Prefix + Prefix.chatnormal);
								return true;
								
							}else {
								p.sendMessage(Prefix.Prefix + "You need the Permission §6System.setChat.Normal");
							}
							}else {
								p.sendMessage(Prefix.Prefix + "The chat mode is already in Normal mode");
							}
						
					}
					// Each mode check is a separate if, not an else-if. Since args[0] can equal
					// only one of the words, at most one branch runs. A denied or repeated request
					// falls through to the final return false.
					if(args[0].equalsIgnoreCase("Premium")) {
						
						if(Premium == false) {
							if(p.hasPermission("System.setChat.Premium") || p.hasPermission("*")) {
								Standard = false;
								Premium = true;
								Team = false;
								setChatS(true);
								setChatP(false);
								setChatT(true);
								Bukkit.broadcastMessage(Prefix.Prefix + Prefix.chatpremium);
								return true;
								
							}else {
								p.sendMessage(Prefix.Prefix + "You need the Permission §6System.setChat.Premium");
							}
							}else {
								p.sendMessage(Prefix.Prefix + "The chat mode is already in Premium mode");
							}
					}
					
					if(args[0].equalsIgnoreCase("Team")) {
						if(Team == false) {
							if(p.hasPermission("System.setChat.Team") || p.hasPermission("*")) {
								Standard = false;
								Premium = false;
								Team = true;
								setChatS(true);
								setChatP(true);
								setChatT(false);
								Bukkit.broadcastMessage(Prefix.Prefix + Prefix.chatteam);
								return true;
							}else {
								p.sendMessage(Prefix.Prefix + "You need the Permission §6System.setChat.Team");
							}
							}else {
								p.sendMessage(Prefix.Prefix + "The chat mode is already in Team mode");
							}
					}
					
				}
			}else {
				System.out.println("[INFO]Standardsystem >> This command is only for ingame.");
			}
		}
		// Also reached for an unknown mode word, a missing permission or a disabled chat, so
		// Bukkit sends the usage text in those cases as well.
		return false;
	}

}
