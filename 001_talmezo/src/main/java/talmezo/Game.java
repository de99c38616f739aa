package talmezo;

public class Game {

	/**
	 * Looked up once and kept; a failed lookup is logged and leaves the field null, so the next
	 * call tries again.
	 */
	private static unnamed.de stringTranslate = null;
	
	private static unnamed.bbs session = null;

	public static void printChatMessage(String message) {

		// Messages are dropped without error while iaiai.aioae is null.
		if (iaiai.aioae != null) {
			iaiai.aioae.a(message);
		}
	}

	public static void setCurrentScreen(unnamed.bje value) {
		iaiai.oieao.c = value;
	}

	public static unnamed.bje getCurrentScreen() {
		return iaiai.oieao.c;
	}

	public static void setGuiScreen(unnamed.bli value) {
		if (iaiai.aioae != null) {
			iaiai.aioae.c = value;
		}
	}

	public static unnamed.bli getGuiScreen() {

		if (iaiai.aioae != null) {
			return iaiai.aioae.c;
		}

		return null;
	}

	/**
	 * Renders an entity, restoring its L field afterwards and resetting its w
	 * field to zero
	 */
	public static void renderEntity(unnamed.sv entity, double x, double y,
			double z, float unknown1, float partialTicks, int unknown2) {

		if (entity != null) {

			// L is saved before entity.a runs so the render leaves it as it was; w is always
			// zeroed afterwards, whatever it held before.
			float tmp = entity.L;

			entity.a(x, y, z, unknown1, partialTicks, unknown2);

			entity.L = tmp;

			entity.w = 0;
		}
	}

	public static float getRenderPartialTicks() {

		if (iaiai.aioae != null) {
			return iaiai.aioae.g();
		}

		// Returns 0 while iaiai.aioae is null.
		return 0f;
	}

	public static void setHeldItem(unnamed.aqo value) {

		if (iaiai.oieao.f != null) {
			aieio.ioaea(iaiai.oieao.f,
					eioia.provider, value);
		}
	}

	public static unnamed.aqo getHeldItem() {
		if (iaiai.oieao.f != null) {
			return iaiai.oieao.f.t;
		}
		return null;
	}

	public static eoeoi captureCurrent(unnamed.sv entity) {
		// The "current" label is set only when eoaio.ioeoi is on. Roll comes from iaiai.aoeoe only
		// when aoeao.eaeae is on, otherwise it is 0.
		if (eoaio.ioeoi) {
			eoeoi current = new eoeoi(new aeoao(entity.l(1f)), new Heading(entity.y, entity.z,
					(aoeao.eaeae ? iaiai.aoeoe.aieoe() : 0f)));
			current.ioaea = "current";
			return current;
		} else {
			return new eoeoi(new aeoao(entity.l(1f)), new Heading(entity.y, entity.z,
					(aoeao.eaeae ? iaiai.aoeoe.aieoe() : 0f)));
		}
	}

	public static aeoao capturePosition(unnamed.sv entity) {
		return new aeoao(entity.l(1f));
	}

	public static Heading captureRotation(unnamed.sv entity) {
		return new Heading(entity.y, entity.z,
				(aoeao.eaeae ? iaiai.aoeoe.aieoe() : 0f));
	}

	public static boolean isSupported() {
		return true;
	}

	public static unnamed.de getStringTranslate() {

		if (stringTranslate == null) {
			try {
				stringTranslate = (unnamed.de) aieio.ioaea(
						eioia.stringTranslate).get(null);
			} catch (Exception e) {
				eieio.eaeae("Unable to grab the StringTranslate object", e);
			}
		}

		return stringTranslate;
	}
	
	public static unnamed.bbs getSession() {
		
		// Failures are swallowed without logging; null is returned and the lookup is retried on
		// the next call.
		if (session == null) {
			
			try {
				
				session = (unnamed.bbs) aieio.ioaea(
						eioia.session).get(unnamed.bao.B());
				
			} catch (Exception ingore) {}
		}
		
		return session;
	}
}
