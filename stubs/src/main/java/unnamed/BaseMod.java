// Stand-in for ModLoader: the base of a ModLoader mod.
package unnamed;

public abstract class BaseMod {
	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded() {}

	public String getName() {
		return getClass().getSimpleName();
	}

	/** Called each game tick once hooked; returning false unhooks it. */
	public boolean onTickInGame(float partialTicks, bao minecraft) {
		return false;
	}

	@Override
	public String toString() {
		return getName() + " " + getVersion();
	}
}
