package talmezo;

public class Game {

	/**
	 * Looked up once and kept; a failed lookup is logged and leaves the field null, so the next
	 * call tries again.
	 */
	private static unnamed.de stringTranslate = null;
	
	private static unnamed.bbs session = null;

	public static void printChatMessage(String message) {

		// Messages are dropped without error while CameraStudio.currentPlayer is null.
		if (CameraStudio.currentPlayer != null) {
			CameraStudio.currentPlayer.a(message);
		}
	}

	public static void setPlayerController(unnamed.bje value) {
		CameraStudio.minecraft.c = value;
	}

	public static unnamed.bje getPlayerController() {
		return CameraStudio.minecraft.c;
	}

	public static void setMovementInput(unnamed.bli value) {
		if (CameraStudio.currentPlayer != null) {
			CameraStudio.currentPlayer.c = value;
		}
	}

	public static unnamed.bli getMovementInput() {

		if (CameraStudio.currentPlayer != null) {
			return CameraStudio.currentPlayer.c;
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

		if (CameraStudio.currentPlayer != null) {
			return CameraStudio.currentPlayer.g();
		}

		// Returns 0 while CameraStudio.currentPlayer is null.
		return 0f;
	}

	public static void setWorldProvider(unnamed.aqo value) {

		if (CameraStudio.minecraft.f != null) {
			ReflectionUtil.setValue(CameraStudio.minecraft.f,
					GameField.provider, value);
		}
	}

	public static unnamed.aqo getWorldProvider() {
		if (CameraStudio.minecraft.f != null) {
			return CameraStudio.minecraft.f.t;
		}
		return null;
	}

	public static KeyFrame captureCurrent(unnamed.sv entity) {
		// The "current" label is set only when Settings.debug is on. Roll comes from CameraStudio.studioCamera only
		// when CamCommand.useTangents is on, otherwise it is 0.
		if (Settings.debug) {
			KeyFrame current = new KeyFrame(new Vec3(entity.l(1f)), new Heading(entity.y, entity.z,
					(CamCommand.useTangents ? CameraStudio.studioCamera.getRoll() : 0f)));
			current.name = "current";
			return current;
		} else {
			return new KeyFrame(new Vec3(entity.l(1f)), new Heading(entity.y, entity.z,
					(CamCommand.useTangents ? CameraStudio.studioCamera.getRoll() : 0f)));
		}
	}

	public static Vec3 capturePosition(unnamed.sv entity) {
		return new Vec3(entity.l(1f));
	}

	public static Heading captureRotation(unnamed.sv entity) {
		return new Heading(entity.y, entity.z,
				(CamCommand.useTangents ? CameraStudio.studioCamera.getRoll() : 0f));
	}

	public static boolean isSupported() {
		return true;
	}

	public static unnamed.de getStringTranslate() {

		if (stringTranslate == null) {
			try {
				stringTranslate = (unnamed.de) ReflectionUtil.findField(
						GameField.stringTranslate).get(null);
			} catch (Exception e) {
				Log.severe("Unable to grab the StringTranslate object", e);
			}
		}

		return stringTranslate;
	}
	
	/** Puts a travelling where the game ticks it. */
	public static void addTravelling(Travelling travelling) {
		CameraStudio.minecraft.f.d(travelling.ticker);
	}

	/** Takes a travelling's ticker away again. */
	public static void removeEntity(unnamed.sa ticker) {
		if (CameraStudio.minecraft.f != null) {
			CameraStudio.minecraft.f.e(ticker);
		}
	}

	public static unnamed.bbs getSession() {
		
		// Failures are logged; null is returned and the lookup is retried on the next call.
		if (session == null) {
			
			try {
				
				session = (unnamed.bbs) ReflectionUtil.findField(
						GameField.session).get(unnamed.bao.B());
				
			} catch (Exception e) {
				Log.severe("Unable to get the session", e);
			}
		}
		
		return session;
	}
}
