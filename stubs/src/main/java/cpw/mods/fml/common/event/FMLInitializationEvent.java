// Stand-in for Forge: the event that initialises the mods.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
