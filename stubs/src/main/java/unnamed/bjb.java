// Stand-in for the game 1.7.10: the client play handler, which also queues what the player sends.
package unnamed;

/**
 * Each packet handler here has an empty body, where the game's client play handler applies the
 * packet to the client's world and player; a(ft) only passes the packet to ej.
 */
public class bjb {
	public bao a;
	public bdw b;
	public ej c;

	public bjb(bao minecraft, bdw screen, ej network) {
		a = minecraft;
		b = screen;
		c = network;
	}

	/** Sends a packet to the server. */
	public void a(ft packet) {
		c.a(packet);
	}

	public ej b() {
		return c;
	}

	public void a() {}

	public void c() {}

	public void a(eo from, eo to) {}
	public void a(fj packet) {}
	public void a(fu packet) {}
	public void a(fw packet) {}
	public void a(fx packet) {}
	public void a(fy packet) {}
	public void a(fz packet) {}
	public void a(ga packet) {}
	public void a(gb packet) {}
	public void a(gc packet) {}
	public void a(gd packet) {}
	public void a(ge packet) {}
	public void a(gf packet) {}
	public void a(gg packet) {}
	public void a(gh packet) {}
	public void a(gi packet) {}
	public void a(gj packet) {}
	public void a(gk packet) {}
	public void a(gl packet) {}
	public void a(gm packet) {}
	public void a(gn packet) {}
	public void a(go packet) {}
	public void a(gp packet) {}
	public void a(gq packet) {}
	public void a(gr packet) {}
	public void a(gs packet) {}
	public void a(gt packet) {}
	public void a(gu packet) {}
	public void a(gv packet) {}
	public void a(gw packet) {}
	public void a(gx packet) {}
	public void a(gz packet) {}
	public void a(ha packet) {}
	public void a(hb packet) {}
	public void a(hc packet) {}
	public void a(hd packet) {}
	public void a(he packet) {}
	public void a(hf packet) {}
	public void a(hj packet) {}
	public void a(hk packet) {}
	public void a(ho packet) {}
	public void a(hp packet) {}
	public void a(hq packet) {}
	public void a(hr packet) {}
	public void a(hs packet) {}
	public void a(ht packet) {}
	public void a(hu packet) {}
	public void a(hv packet) {}
	public void a(hw packet) {}
	public void a(hx packet) {}
	public void a(hy packet) {}
	public void a(hz packet) {}
	public void a(ia packet) {}
	public void a(ib packet) {}
	public void a(ic packet) {}
	public void a(id packet) {}
	public void a(ie packet) {}
	public void a(ig packet) {}
	public void a(ih packet) {}
	public void a(ii packet) {}
	public void a(ij packet) {}
	public void a(ik packet) {}
	public void a(il packet) {}
	public void a(in packet) {}
}
