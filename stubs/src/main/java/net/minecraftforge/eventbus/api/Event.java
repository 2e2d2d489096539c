// Stand-in for Forge's eventbus: the base of every event.
package net.minecraftforge.eventbus.api;

/**
 * Has no body, while Forge's Event carries cancel and result state.
 */
public class Event {
}
