// Stand-in for the game server's plug-in API, not the real one: only what StandardSystem calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager {
	private record Handler(Listener listener, Method method) {
		EventHandler annotation() {
			return method.getAnnotation(EventHandler.class);
		}
	}

	private final List<Handler> handlers = new ArrayList<>();

	/** Each @EventHandler method is called for every event of its parameter's type. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	/** Calls the handlers of this event, from the lowest priority to HIGHEST. */
	public void callEvent(PlayerEvent event) {
		handlers.stream().filter(h -> h.method().getParameterTypes()[0].isInstance(event))
				.sorted(Comparator.comparing(h -> h.annotation().priority())).forEach(h -> {
					try {
						h.method().invoke(h.listener(), event);
					} catch (ReflectiveOperationException e) {
						System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + h.listener());
						e.printStackTrace(System.out);
					}
				});
	}
}
