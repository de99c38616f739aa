package talmezo;

import java.util.List;

import unnamed.bje;
import unnamed.sa;
import unnamed.sv;

/**
 * The travelling: plays a PathSequence one game tick at a time on the player, or in third-person
 * mode on a camera entity while the player keeps control.
 */
public class eaoae {
	// ticked by the world, it moves the travelling on
	public sa eaeio;
	// the entity moved: the camera entity in third-person mode, else the player
	public sv ieaio;
	public boolean iaeoe;
	// the sound capture starts once the catch-up segment is over
	public boolean oieao;

	private final PathSequence sequence;
	private final Tween catchup;
	private final boolean thirdPerson;
	private boolean paused = false;

	public eaoae(bje controller, List points, List orients, boolean thirdPerson) {
		this.thirdPerson = thirdPerson;
		ieaio = CameraStudio.currentPlayer;
		if (thirdPerson) {
			ieaio = new iaeia(CameraStudio.minecraft, CameraStudio.minecraft.f);
			sa player = CameraStudio.currentPlayer;
			ieaio.b(player.s, player.t, player.u, player.y, player.z);
			ieaio.h();
			CameraStudio.minecraft.f.d(ieaio);
		}
		catchup = (Tween) points.get(0);
		sequence = new PathSequence(points, orients);
		sequence.start(Game.capturePosition(ieaio), Game.captureRotation(ieaio));
		eaeio = new sa(CameraStudio.minecraft.f) {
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
		if (oieao && catchup.eoioi()) {
			oieao = false;
			CamCommand.startSoundCapture();
		}
		eoeoi next = sequence.step(Game.capturePosition(ieaio), Game.captureRotation(ieaio));
		if (next == null) {
			CamCommand.stopTravelling();
			return;
		}
		Vec3 position = next.ioaea();
		Heading heading = next.aieoe();
		ieaio.b(position.x, position.y, position.z, heading.getYaw(), heading.getPitch());
		if (CamCommand.useTangents && !thirdPerson) {
			CameraStudio.studioCamera.setRoll(heading.getRoll());
		}
	}

	/** Takes the camera entity out of the world. */
	public void ioaea() {
		if (thirdPerson) {
			Game.ioaea(ieaio);
		}
	}

	public boolean eaeae() {
		return paused;
	}

	public void eoioi() {
		paused = true;
	}

	public void aoeoa() {
		paused = false;
	}

	/** The ticks left to play. */
	public long aieoe() {
		return sequence.getRemaining();
	}
}
