// Stand-in for the game 1.7.10: the game object, with its tick and its frame.
package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bao {
	private static bao instance;
	public final File w;
	public final List<String> drawn = new ArrayList<String>();
	public bbj u = new bbj();
	public FontRenderer l = new FontRenderer(drawn);
	public GuiIngame r = new GuiIngame();
	public bbg v = new bbg();
	public blt p = new blt(this, null);
	public bkn k = new bkn(null, null);
	public ahb f;
	public bjk h;
	public sv i;
	public bje c;
	public bdw n;
	// window size, mouse position on the screen, partial tick of the last frame
	public int d = 854, e = 480;
	public int mouseX, mouseY;
	public float partialTicks;
	private final Launch launch = new Launch();
	private final Server server = new Server();
	private bbs session;

	public bao(File gameDir, String version, String sessionId) {
		instance = this;
		w = gameDir;
		launch.properties.put("version", version);
		session = sessionId == null ? null : new bbs(sessionId);
	}

	public static bao B() {
		return instance;
	}

	/** Is a single player game running. */
	public boolean G() {
		return f != null;
	}

	public Server H() {
		return server;
	}

	public Launch J() {
		return launch;
	}

	/** Shows a screen, or the game itself for null. */
	public void a(bdw screen) {
		n = screen;
		if (screen != null) screen.a(this, d / 2, e / 2);
	}

	/** The player joins a new world. */
	public void joinWorld() {
		f = new ahb();
		k.a(f);
		h = new bjk(this, f, new bjb(this, null, new ej()));
		i = h;
		c = new bje(this, h.a);
		f.d(h);
	}

	public void leaveWorld() {
		f = null;
		h = null;
		i = null;
		c = null;
	}

	public void tick() {
		if (f != null) f.tick();
		p.d();
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent());
		ModLoader.onTick(this);
	}

	public void frame(float partialTicks) {
		this.partialTicks = partialTicks;
		drawn.clear();
		v.c();
		if (h != null && n == null) {
			h.y += v.a * 0.15F;
			h.z -= v.b * 0.15F;
		}
		p.b(partialTicks);
	}

	public static class Launch {
		private final Map<String, Object> properties = new HashMap<String, Object>();

		public Map<String, Object> c() {
			return properties;
		}
	}

	public static class Server {
		/** Is the game open to the local network. */
		public boolean a() {
			return false;
		}
	}
}
