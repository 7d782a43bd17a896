/*
 * Gates player chat by three static switches checked in a fixed order: standard first, then
 * premium, then team, so only the first switch that is false decides. A message of exactly
 * "Status" (any case) also gets a reply naming who may write. When all three are true the handler
 * leaves the event untouched.
 */
package Events;

import me.norraria.main.Prefix;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chatevent implements Listener{
	/**
	 * Public and static, so one value of each switch is shared by every instance of this listener.
	 */
	public static boolean StandardChat = true;
	public static boolean PremiumChat = true;
	public static boolean TeamChat = true;

	public boolean getTeamChat(){
		return TeamChat;
	}
	public boolean getPremiumChat(){
		return PremiumChat;
		}
	public boolean getStandardChat(){
		return StandardChat;
	}
	
	@EventHandler
	public void onChat (AsyncPlayerChatEvent event){
		Player p = event.getPlayer();
		
		if(getStandardChat() == false){
			if(event.getMessage().equalsIgnoreCase("Status")){
				p.sendMessage(Prefix.Prefix + "Derzeit k\u00f6nnen alle Member Schreiben.");
			}
			// With the standard switch off, every player's message is let through, whatever the
			// other two switches hold.
			event.setCancelled(false);
		}else if(getPremiumChat() == false){
			if(p.hasPermission("System.teamchat") || p.hasPermission("System.premiumchat") || p.hasPermission("*")){
				event.setCancelled(false);
				if(event.getMessage().equalsIgnoreCase("Status")){
					p.sendMessage(Prefix.Prefix + "Derzeit k\u00f6nnen nur Teammitglieder und Premium Member Schreiben.");
				}
			}else{
				if(event.getMessage().equalsIgnoreCase("Status")){
					p.sendMessage(Prefix.Prefix + "Derzeit k\u00f6nnen nur Teammitglieder und Premium Member Schreiben.");
				}
				// Cancelling stops the message from reaching other players; the sender still gets
				// the notice on the next line.
				event.setCancelled(true);
				p.sendMessage(Prefix.Prefix + "Derzeit k\u00f6nnen nur Premium mitglieder und Teammitglieder Schreiben.");
			}
		}else if (getTeamChat() == false){
			if(p.hasPermission("System.teamchat") || p.hasPermission("*")){
				event.setCancelled(false);
				if(event.getMessage().equalsIgnoreCase("Status")){
					p.sendMessage(Prefix.Prefix + "Derzeit k\u00f6nnen nur Teammitglieder Schreiben.");
				}
			}else{
				if(event.getMessage().equalsIgnoreCase("Status")){
					p.sendMessage(Prefix.Prefix + "Derzeit k\u00f6nnen nur Teammitglieder Schreiben.");
				}
				event.setCancelled(true);
				p.sendMessage(Prefix.Prefix + "Derzeit k\u00f6nnen nur Teammitglieder Schreiben.");
			}
		}
	}
}
