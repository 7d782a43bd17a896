/*
 * Toggles vanish for the sender or a named player when Prefix.vanishactive equals "true" ignoring
 * case. Vanishing hides the player from everyone online, hides the name tag and allows flight.
 * Unvanishing reverses this but keeps flight in creative and spectator modes. The static lists
 * VanishPlayer and VanishNames are updated together, and Joinevent reads VanishNames to hide
 * vanished players from those who join later.
 */
package me.norraria.commands;

import java.util.ArrayList;

import me.norraria.main.Prefix;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class Vanish implements CommandExecutor{
	
	/**
	 * VanishPlayer holds Player objects and decides whether a call vanishes or reveals;
	 * VanishNames holds the same players by name for lookups at join.
	 */
	public static ArrayList<Player> VanishPlayer = new ArrayList<Player>();
	public static ArrayList<String> VanishNames = new ArrayList<String>();
	
	

	boolean fly = false;
	boolean vanish = false;
	int i = 0;


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		
		if(cmd.getName().equalsIgnoreCase("v")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(Prefix.vanishactive.equalsIgnoreCase("true")){
				if(args.length == 0){
					if(p.hasPermission("System.vanish") || p.hasPermission("*")){
						// A player not in VanishPlayer is vanished by this call; a listed player
						// is revealed.
						if (!VanishPlayer.contains(p)) {
							VanishPlayer.add(p);
							p.setCustomNameVisible(false);
							// Only players online now are hidden from; later joiners are handled
							// by Joinevent through VanishNames.
							for(Player allPlayers : Bukkit.getOnlinePlayers()){
					            allPlayers.hidePlayer(p);
							}
							p.setAllowFlight(true);
							p.sendMessage(Prefix.Prefix + Prefix.vanish);
							VanishNames.add(p.getName());
							return true;
						}else{
							p.setCustomNameVisible(true);
							VanishPlayer.remove(p);
							for(Player allPlayers : Bukkit.getOnlinePlayers()){
								allPlayers.showPlayer(p);
							}
							// Creative and spectator modes fly by default, so allowed flight is
							// left on there; other modes lose it.
							if((p.getGameMode().equals(GameMode.CREATIVE)) || (p.getGameMode().equals(GameMode.SPECTATOR))){
								fly = true;
								p.setAllowFlight(true);
								p.sendMessage(Prefix.Prefix + "You are now Visible");
								VanishNames.remove(p.getName());
							}else{
								fly = false;
								p.setAllowFlight(false);
								p.sendMessage(Prefix.Prefix + "You are now Visible");
								VanishNames.remove(p.getName());
								return true;
							}
						}
					}
				}else if(args.length == 1){
					// Vanishing someone else requires System.vanish.other, System.vanish.* or *;
					// without one of them the call ends silently.
					if(p.hasPermission("System.vanish.other") || p.hasPermission("System.vanish.*") || p.hasPermission("*")){
						Player Target = Bukkit.getPlayer(args[0]);
						if(Target == null) {
							p.sendMessage(Prefix.Prefix + "This Player is not online.");
							return true;
						}
						if (VanishPlayer.contains(Target)) {
							VanishPlayer.remove(Target);
							Target.setCustomNameVisible(true);
							for(Player allPlayers : Bukkit.getOnlinePlayers()){
								allPlayers.showPlayer(Target);
							}
							if((Target.getGameMode().equals(GameMode.CREATIVE)) || (Target.getGameMode().equals(GameMode.SPECTATOR))){
								fly = true;
								Target.setAllowFlight(true);
								Target.sendMessage(Prefix.Prefix + Prefix.vanishother);
								VanishNames.remove(Target.getName());
							}else{
								fly = false;
								Target.setAllowFlight(false);
								Target.sendMessage(Prefix.Prefix + "Your Vanish has been Disabled");
								VanishNames.remove(Target.getName());
							}
							p.sendMessage(Prefix.Prefix + "The Target has been set to Visible");
							return true;
						}else {
							VanishPlayer.add(Target);
							Target.setCustomNameVisible(false);
							for(Player allPlayers : Bukkit.getOnlinePlayers()){
								allPlayers.hidePlayer(Target);
							}
							p.sendMessage(Prefix.Prefix + "The Target has been set Invisible");
							fly = true;
							Target.setAllowFlight(true);
							VanishNames.add(Target.getName());
							Target.sendMessage(Prefix.Prefix + Prefix.vanishother);
							return true;
						}
					}
				}else{
						// Two or more arguments only print this usage hint.
						p.sendMessage(Prefix.Prefix + "Please use /v [PlayerName] to vanish the Target Player or /v to vanish your self.");
					}
			
				}else{
					p.sendMessage(Prefix.Prefix + "This Command is Deactivated");
				}
				}else{
				System.out.println("[INFO]StandardSystem >> This Command is only for ingame");
			}
		}        
		
		// Always true, so Bukkit never adds its own usage text for this command.
		return true;
	}

}
