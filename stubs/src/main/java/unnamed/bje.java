// Stand-in for the game 1.7.10: the player controller; the mod only wraps it, so its calls do nothing here.
package unnamed;

public class bje {
	protected final bao minecraft;
	protected final bjb netHandler;

	public bje(bao minecraft, bjb netHandler) {
		this.minecraft = minecraft;
		this.netHandler = netHandler;
	}
	public void a(ahk arg0) {}
	public boolean a() { return false; }
	public void c(int arg0, int arg1, int arg2, int arg3) {}
	public void c() {}
	public boolean g() { return false; }
	public void a(yz arg0, sa arg1) {}
	public void b(int arg0, int arg1, int arg2, int arg3) {}
	public boolean b(yz arg0, sa arg1) { return false; }
	public boolean a(yz arg0, ahb arg1, add arg2, int arg3, int arg4, int arg5, int arg6, azw arg7) { return false; }
	public boolean h() { return false; }
	public boolean a(yz arg0, ahb arg1, add arg2) { return false; }
	public void e() {}
	public boolean j() { return false; }
	public void c(yz arg0) {}
	/**
	 * Returns null here, while the game's controller builds and returns a new client player for
	 * the world.
	 */
	public bjk a(ahb arg0, pq arg1) { return null; }
	public void b(yz arg0) {}
	public void a(yz arg0) {}
	public void a(add arg0, int arg1) {}
	public boolean a(int arg0, int arg1, int arg2, int arg3) { return false; }
	public boolean b() { return false; }
	public float d() { return 0; }
	public add a(int arg0, int arg1, int arg2, int arg3, yz arg4) { return null; }
	public void a(int arg0, int arg1) {}
	public void a(add arg0) {}
	public boolean f() { return false; }
	public boolean i() { return false; }
}
