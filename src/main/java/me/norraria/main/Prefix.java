/*
 * Builds the plugin's texts and on/off switches as static strings, each read once from
 * Main.plugin's config during class initialization. Quotes are stripped, and message texts also
 * have & turned into §. Command classes read these fields directly; for example, tpa joins Prefix
 * with its own texts and compares tpaactive with "true". Nothing here reads the config again after
 * initialization.
 */
package me.norraria.main;

/**
 * Every field needs Main.plugin to be set first. If any initializer throws, the JVM marks the
 * class as failed, so each later use of Prefix fails as well.
 */
public class Prefix {
	
	//Prefix
	/**
	 * Removes every single quote, not only the outer pair, then turns each & into the § color
	 * marker. For example, "'&aSystem &8>> '" becomes "§aSystem §8>> ".
	 */
	public static String Prefix = Main.plugin.getConfig().getString("Config.prefix") //Aus der Config auslesen
			.replace("'", "") //Hochkommas entfernen
			.replace("&", "§"); //§´s Saubermachen
	
	//Owner Configurations
	public static String OWNERUUID = Main.plugin.getConfig().getString("Config.Owner.UUID").replace("'", "");
	/**
	 * Owner values only lose their quotes, and any & here is kept as is.
	 */
	public static String OWNERNAME = Main.plugin.getConfig().getString("Config.Owner.NAME").replace("'", "");
	
	//TpA
	public static String tpa = Main.plugin.getConfig().getString("Commands.tpa.message").replace("'", "").replace("&", "§");
	public static String tpaaccept = Main.plugin.getConfig().getString("Commands.tpaccept.message").replace("'", "").replace("&", "§");
	/**
	 * Switches skip the & conversion and are compared with equalsIgnoreCase("true"), so TRUE also
	 * enables a command, while any other text, such as yes, disables it.
	 */
	public static String tpaactive = Main.plugin.getConfig().getString("Commands.tpa.active").replace("'", "");
	
    //Fly 
	public static String fly = Main.plugin.getConfig().getString("Commands.fly.message").replace("'", "").replace("&", "§");
	/**
	 * Every key read here has a default from Main.loadConfig, so getString returns that default
	 * instead of null when the file lacks the key, and the chained replace calls get a string.
	 */
	public static String flyother = Main.plugin.getConfig().getString("Commands.fly.messageother").replace("'", "").replace("&", "§");
	public static String flyactive = Main.plugin.getConfig().getString("Commands.fly.active").replace("'", "");
	
	//Chat
	public static String chatnormal = Main.plugin.getConfig().getString("Commands.chat.message.normal").replace("'", "").replace("&", "§");
	public static String chatpremium = Main.plugin.getConfig().getString("Commands.chat.message.premium").replace("'", "").replace("&", "§");
	public static String chatteam = Main.plugin.getConfig().getString("Commands.chat.message.team").replace("'", "").replace("&", "§");
	public static String chatactive = Main.plugin.getConfig().getString("Commands.chat.active").replace("'", "");
	
	//Gamemode
	public static String gm = Main.plugin.getConfig().getString("Commands.gm.message").replace("'", "").replace("&", "§");
	public static String gmother = Main.plugin.getConfig().getString("Commands.gm.messageother").replace("'", "").replace("&", "§");
	public static String gmactive = Main.plugin.getConfig().getString("Commands.gm.active").replace("'", "");
	
	//Vanish
	public static String vanish = Main.plugin.getConfig().getString("Commands.vanish.message").replace("'", "").replace("&", "§");
	public static String vanishother = Main.plugin.getConfig().getString("Commands.vanish.messageother").replace("'", "").replace("&", "§");
	public static String vanishactive = Main.plugin.getConfig().getString("Commands.vanish.active").replace("'", "");
	
	//Tp
	public static String teleport = Main.plugin.getConfig().getString("Commands.tp.message").replace("'", "").replace("&", "§");
	/**
	 * The [Player] and [Target] placeholders survive cleaning. Filling them in is left to the code
	 * that sends the text, as tpa does with [Target].
	 */
	public static String Teleportother = Main.plugin.getConfig().getString("Commands.tp.messageother").replace("'", "").replace("&", "§");
	public static String tpactive = Main.plugin.getConfig().getString("Commands.tp.active").replace("'", "");
	
	//heal
	public static String heal = Main.plugin.getConfig().getString("Commands.heal.message").replace("'", "").replace("&", "§");
	public static String healactive = Main.plugin.getConfig().getString("Commands.heal.active").replace("'", "");
	
	//Tphere
	public static String tphere = Main.plugin.getConfig().getString("Commands.tphere.message").replace("'", "").replace("&", "§");
	public static String tphereactive = Main.plugin.getConfig().getString("Commands.tphere.active").replace("'", "");
	
    //Invsee
	public static String invsee = Main.plugin.getConfig().getString("Commands.invsee.message").replace("'", "").replace("&", "§");
	public static String invactive = Main.plugin.getConfig().getString("Commands.invsee.active").replace("'", "");
	
	//sun
	public static String sun = Main.plugin.getConfig().getString("Commands.sun.message").replace("'", "").replace("&", "§");
	public static String sunactive = Main.plugin.getConfig().getString("Commands.sun.active").replace("'", "");
	
	//Time
	public static String timeday = Main.plugin.getConfig().getString("Commands.time.day.message").replace("'", "").replace("&", "§");
	public static String timenight = Main.plugin.getConfig().getString("Commands.time.night.message").replace("'", "").replace("&", "§");
	/**
	 * A value made only of quotes, such as '', becomes an empty string after stripping, so a
	 * switch set that way reads as off.
	 */
	public static String timeactive = Main.plugin.getConfig().getString("Commands.time.active").replace("'", "");
	
}
