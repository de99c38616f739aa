// Stand-in for Forge: the tick events.
package cpw.mods.fml.common.gameevent;

public class TickEvent {
	public static class ClientTickEvent extends TickEvent {}
}
