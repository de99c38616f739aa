package talmezo;

import unnamed.bao;
import unnamed.blt;

/**
 * An entity renderer that hands the game's calls on to the one it wraps.
 */
public class ForwardingEntityRenderer extends blt {
	protected final blt wrapped;

	public ForwardingEntityRenderer(blt wrapped, bao minecraft, Object resourceManager) {
		super(minecraft, resourceManager);
		this.wrapped = wrapped;
	}

	@Override
	public void d() {
		wrapped.d();
	}

	@Override
	public void b(float partialTicks) {
		wrapped.b(partialTicks);
	}

	@Override
	public void a(float partialTicks, long finishTime) {
		wrapped.a(partialTicks, finishTime);
	}
}
