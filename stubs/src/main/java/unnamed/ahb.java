// Stand-in for the game 1.7.10: the world, with its time of day and the entities it ticks.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ahb {
	public aqo t = new aqo();
	public final List<sa> entities = new ArrayList<sa>();
	private long time;

	public long J() {
		return time;
	}

	public void b(long worldTime) {
		time = worldTime;
	}

	/** The sun's angle as a fraction of a turn, 0 at noon. */
	public float c(float partialTicks) {
		float angle = ((int)(time % 24000L) + partialTicks) / 24000.0F - 0.25F;
		return angle < 0 ? angle + 1 : angle;
	}

	public void d(sa entity) {
		entities.add(entity);
	}

	public void e(sa entity) {
		entities.remove(entity);
	}

	public void tick() {
		time++;
		for (sa entity : new ArrayList<sa>(entities)) entity.h();
	}
}
