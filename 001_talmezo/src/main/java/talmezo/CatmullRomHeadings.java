package talmezo;

/**
 * Catmull-Rom from d1 to d2 on yaw, pitch and roll; d0 and d3 shape the tangents.
 */
public class CatmullRomHeadings extends Orientation {

	private final double[] yaw;
	private final double[] pitch;
	private final double[] roll;

	public CatmullRomHeadings(Heading d0, Heading d1, Heading d2, Heading d3) {
		yaw = CatmullRom.coefficients(d0.getYaw(), d1.getYaw(), d2.getYaw(), d3.getYaw());
		pitch = CatmullRom.coefficients(d0.getPitch(), d1.getPitch(), d2.getPitch(), d3.getPitch());
		roll = CatmullRom.coefficients(d0.getRoll(), d1.getRoll(), d2.getRoll(), d3.getRoll());
	}

	@Override
	public Heading at(double t, Vec3 position, Heading state) {
		return new Heading((float) CatmullRom.interpolate(t, yaw), (float) CatmullRom.interpolate(t, pitch),
				(float) CatmullRom.interpolate(t, roll));
	}
}
