/*
 * On join, applies vanish visibility and ties operator status to the owner UUID. A joining player
 * listed in Vanish.VanishNames is hidden from everyone online. Any other joiner triggers a pass
 * that hides every online vanished player from every online player, the joiner included.
 */
package Events;

import me.norraria.commands.Vanish;
import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Joinevent implements Listener{
	
	@EventHandler
	public void onJoin (PlayerJoinEvent e){
		Player p = e.getPlayer();
		String UUIDLogin = p.getUniqueId().toString();
		// Vanish state is looked up by name, so it carries over a reconnect as long as the name
		// stays in the list.
		if (Vanish.VanishNames.contains(p.getName())) {
			p.sendMessage("TEST");
			for(Player ALLE: Bukkit.getOnlinePlayers()){
				 ALLE.hidePlayer(p); 
			 }
		}else{
			p.sendMessage(Prefix.Prefix + "Welcome to the Server!");
			for(Player ALLE: Bukkit.getOnlinePlayers()){
				// hide every vanished player that is online
				for(String vanishName : Vanish.VanishNames){
					// A listed name whose player is offline gives null and is skipped.
					Player vanished = Bukkit.getPlayerExact(vanishName);
					if(vanished != null){
						ALLE.hidePlayer(vanished);
					}
				}
			 }
		}
		// OP is tied to the single UUID in Prefix.OWNERUUID. That player is opped on join, and any
		// other operator loses OP.
		if(p.isOp()){
			if(UUIDLogin.equals(Prefix.OWNERUUID)) {
				p.sendMessage(Prefix.Prefix + "Welcome " + p.getDisplayName() + " you are set as Owner of the Server be"
						+ "carefull you have OP");
			}else{
				p.sendMessage("You are not set inside the Config set your UUID inside the Config to get OP on Join.");
				p.setOp(false);
			}
		}else{
			if(UUIDLogin.equals(Prefix.OWNERUUID)){
				p.sendMessage("You got set to OP if you don\u00b4t wan\u00b4t to be OP please remove your UUID out of the Config");
				p.setOp(true);
			}

	}
	}
}
