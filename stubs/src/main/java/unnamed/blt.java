// Stand-in for the game 1.7.10: the entity renderer, which draws a frame of the world, then the open screen.
package unnamed;

import java.util.Map;

public class blt {
	protected final bao mc;
	private float fovModifierHandPrev = 1.0F;
	private float fovModifierHand = 1.0F;
	private float camRoll;
	private double cameraZoom = 1.0D;
	private Object frustum;

	public blt(bao minecraft, Object resourceManager) {
		mc = minecraft;
	}

	/** Ticks the renderer. */
	public void d() {
		fovModifierHandPrev = fovModifierHand;
	}

	/** Draws the world and the open screen. */
	public void b(float partialTicks) {
		a(partialTicks, System.nanoTime());
		if (mc.n != null) mc.n.drawScreen(mc.mouseX, mc.mouseY, partialTicks);
	}

	/** Draws the world as the view entity sees it. */
	public void a(float partialTicks, long finishTime) {
		try {
			// looked up through the game's loader, so that a jar install can patch the frustum
			if (frustum == null) frustum = Class.forName("unnamed.bmy", true, ClassLoader.getSystemClassLoader()).getConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (mc.i == null || mc.f == null) return;
		azw pos = mc.i.l(partialTicks);
		mc.drawn.add(String.format("view %s %.2f %.2f %.2f yaw %.1f pitch %.1f roll %.1f fov %.2f zoom %.2f", mc.i.getClass().getSimpleName(), pos.a, pos.b, pos.c, mc.i.y, mc.i.z, camRoll, fovModifierHand, cameraZoom));
		Map<Class, bno> renderers = bnn.a.renderers();
		for (sa entity : mc.f.entities) {
			bno render = renderers.get(entity.getClass());
			if (entity != mc.i && render != null) render.a(entity, entity.s, entity.t, entity.u, entity.y, partialTicks);
		}
		mc.k.a(mc.i, partialTicks);
	}
}
