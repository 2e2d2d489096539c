// Stand-in for Forge's eventbus: only what the mod calls and what running it takes.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	/**
	 * Returns nothing here, while Forge's post returns whether the event was canceled.
	 */
	void post(Event event);
}
