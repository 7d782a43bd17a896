// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	/** usage is plugin.yml's, or null for /name. */
	public PluginCommand(String name, String usage, CommandExecutor executor) {
		super(name);
		this.usage = usage != null ? usage : "/" + name;
		this.executor = executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; false gets the sender the usage text, an exception the error line. */
	public void execute(CommandSender sender, String label, String[] args) {
		try {
			if (!executor.onCommand(sender, this, label, args)) {
				sender.sendMessage(usage);
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(System.out);
		}
	}
}
