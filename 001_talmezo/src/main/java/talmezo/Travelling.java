package talmezo;

import java.util.List;

import unnamed.bje;
import unnamed.sa;
import unnamed.sv;

/**
 * The travelling: plays a PathSequence one game tick at a time on the player, or in third-person
 * mode on a camera entity while the player keeps control.
 */
public class Travelling {
	// ticked by the world, it moves the travelling on
	public sa ticker;
	// the entity moved: the camera entity in third-person mode, else the player
	public sv entity;
	public boolean capture;
	// the sound capture starts once the catch-up segment is over
	public boolean soundAfterCatchup;

	private final PathSequence sequence;
	private final Tween catchup;
	private final boolean thirdPerson;
	private boolean paused = false;

	public Travelling(bje controller, List points, List orients, boolean thirdPerson) {
		this.thirdPerson = thirdPerson;
		entity = CameraStudio.currentPlayer;
		if (thirdPerson) {
			entity = new CameraEntity(CameraStudio.minecraft, CameraStudio.minecraft.f);
			sa player = CameraStudio.currentPlayer;
			entity.b(player.s, player.t, player.u, player.y, player.z);
			entity.h();
			CameraStudio.minecraft.f.d(entity);
		}
		catchup = (Tween) points.get(0);
		sequence = new PathSequence(points, orients);
		sequence.start(Game.capturePosition(entity), Game.captureRotation(entity));
		ticker = new sa(CameraStudio.minecraft.f) {
			@Override
			public void h() {
				tick();
			}
		};
	}

	private void tick() {
		if (paused) {
			return;
		}
		if (soundAfterCatchup && catchup.isDone()) {
			soundAfterCatchup = false;
			CamCommand.startSoundCapture();
		}
		KeyFrame next = sequence.step(Game.capturePosition(entity), Game.captureRotation(entity));
		if (next == null) {
			CamCommand.stopTravelling();
			return;
		}
		Vec3 position = next.getPosition();
		Heading heading = next.getHeading();
		entity.b(position.x, position.y, position.z, heading.getYaw(), heading.getPitch());
		if (CamCommand.useTangents && !thirdPerson) {
			CameraStudio.studioCamera.setRoll(heading.getRoll());
		}
	}

	/** Takes the camera entity out of the world. */
	public void removeCamera() {
		if (thirdPerson) {
			Game.removeEntity(entity);
		}
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/** The ticks left to play. */
	public long remainingTicks() {
		return sequence.getRemaining();
	}
}
