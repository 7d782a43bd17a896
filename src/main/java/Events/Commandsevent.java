/*
 * Intercepts plugin-list and help commands before the server runs them. Non-operators get a
 * single-entry plugin list, or a help screen built from the config keys Config.teamspeak,
 * Config.web and Config.forum, and the original command is cancelled; operators' commands pass
 * through unchanged.
 */
package Events;

import me.norraria.main.Main;
import me.norraria.main.Prefix;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Commandsevent implements Listener{
	
	/**
	 * HIGHEST runs after lower-priority listeners, so the cancel state set here overrides theirs.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String cmd = e.getMessage();

		
		// Matches the whole message, so "/pl" followed by extra arguments is not caught.
		if(cmd.equalsIgnoreCase("/pl") || cmd.equalsIgnoreCase("/plugins") || cmd.equalsIgnoreCase("/bukkit:pl") || cmd.equalsIgnoreCase("/bukkit:plugins") || cmd.equalsIgnoreCase("/plugin")) {
			if(p.isOp()){
			e.setCancelled(false);
		}else{
			p.sendMessage(Prefix.Prefix + "Plugins (1): \u00a7aStandard-System");
			e.setCancelled(true);
		}
		}   
		if(cmd.equalsIgnoreCase("/help") || cmd.equalsIgnoreCase("/?") || cmd.equalsIgnoreCase("/bukkit:help") || cmd.equalsIgnoreCase("/bukkit:?")) {
		
			// Operators fall through with nothing done, leaving the normal help command to run.
			if(p.isOp()){
				
			}else{
				// Each & becomes the § colour-code prefix, so config values can carry colour
				// codes.
				String TS3 = Main.plugin.getConfig().getString("Config.teamspeak").replace("&","\u00a7");
				String web = Main.plugin.getConfig().getString("Config.web").replace("&","\u00a7");
				String forum = Main.plugin.getConfig().getString("Config.forum").replace("&","\u00a7");
				p.sendMessage(Prefix.Prefix + "--------------------HELP-------------------");
				p.sendMessage(Prefix.Prefix + "  ");
				p.sendMessage(Prefix.Prefix + " TS3        --> " + TS3);
				p.sendMessage(Prefix.Prefix + "  ");
				p.sendMessage(Prefix.Prefix + " Website   --> " + web);
				p.sendMessage(Prefix.Prefix + "  ");
				p.sendMessage(Prefix.Prefix + " Forum     --> " + forum);
				p.sendMessage(Prefix.Prefix + "  ");
				p.sendMessage(Prefix.Prefix + "-------------------------------------------");
				e.setCancelled(true);
				
			}
		}
		
		   
	}

}
