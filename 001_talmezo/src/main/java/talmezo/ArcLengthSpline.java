package talmezo;

/**
 * Provides an arc length parameterization sampling of a spline
 * curve
 *
 */
public class ArcLengthSpline extends Curve {

	private Spline spline;
	private double totalLength;
	private double unusedLength;
	private Vec3 cachedPoint = null;

	final int SAMPLES = 100;
	final int START = 0;
	final int END = 1;

	private double[][] table;
	
	private Heading startHeading = null;
	private Heading endHeading = null;
	
	private float yawDelta;
	private float pitchDelta;
	private String description = "";

	// for fast point access
	private int cursor = 0;

	/**
	 * Creates a new ArcLengthSpline object from four key frames.
	 */
	public ArcLengthSpline( KeyFrame beforeKey, 
			KeyFrame startKey, 
			KeyFrame endKey,
			KeyFrame afterKey ) {
		this( beforeKey.getPosition(), 
			startKey.getPosition(), 
			endKey.getPosition(), 
			afterKey.getPosition());
		
		startHeading = startKey.getHeading();
		endHeading = endKey.getHeading();
		
		yawDelta = startHeading.yawDifference(endHeading);
		pitchDelta = startHeading.pitchDifference(endHeading);
		
		if (Settings.debug)
			description = 
				"(" + beforeKey.name + ") "+
				startKey.name + " -> " + 
				endKey.name   + " ("+ afterKey.name +")";
	}

	/**
	 * Creates a new ArcLengthSpline object from four points.
	 */
	public ArcLengthSpline( Vec3 beforeKey, 
			Vec3 startKey, 
			Vec3 endKey,
			Vec3 afterKey ) {
		// initialize curve
		this.spline = new Spline( beforeKey, startKey, endKey, afterKey );
		// Provisional chord length between the two keys; it is replaced by the sampled arc length
		// once the table is filled.
		this.totalLength = startKey.distance(endKey);

		// create table
		this.table = new double[SAMPLES][2];

		// calculate parameter vs. arc length table
		Vec3 prevPoint = startKey;
		Vec3 nextPoint;
		// Column 0 holds the cumulative arc length and column 1 the spline parameter, so row 0 is
		// the curve start at length 0, parameter 0.
		table[0][1] = 0;
		table[0][0] = 0;
		for ( int i = 1; i < SAMPLES; i++ ) {
			// calculate a point on the curve
			double percent = i / (double) ( SAMPLES - 1 );
			// Parameters are evenly spaced: with 100 samples, row 33 gets 33/99 = 0.333.
			table[i][1] = percent;
			nextPoint = this.spline.pointAt( percent );

			// add the arc length to the table
			table[i][0] = table[i - 1][0] + nextPoint.distance( prevPoint );

			prevPoint = nextPoint;
		}

		// define a total length
		this.totalLength = table[SAMPLES - 1][0];
	}

	/**
	 * Here t is a fraction of arc length, not of spline parameter, so t = 0.5 lands halfway along
	 * the curve's length.
	 */
	@Override
	public Vec3 pointAt( double t ) {
		// the end of the curve is taken directly from the spline
		if (t == END)
			return spline.pointAt(t);

		// convert into an arc length along the curve
		double targetLength = t * this.totalLength;

		/*
		 * the cursor is kept between calls
		 * - caching works if the t value increments or remains constant
		 */

		// find the two points around targetLength along the curve
		// - the cursor only searches forwards
		if ( cursor < ( SAMPLES - 1 ) ) {
			while ( cursor < ( SAMPLES - 1 )
					&& targetLength > table[cursor + 1][0] ) {
				cursor++;
			}
		}

		// interpolate to find remapped t value
		double remapped;
		// Example: if the wanted length is 30% of the way from row 4's length to row 5's, the
		// result is 30% of the way from 4/99 to 5/99.
		if ( cursor < ( SAMPLES - 1 ) ) {
			// - map the cursor index start/end remapped t values
			//   = 0..1 -> cursor..cursor+1 -> t1..t2
			remapped =
				table[cursor][1] +
				// - linearly interpolate within the matched range
				(
						( targetLength - table[cursor][0] ) /
						( table[cursor + 1][0] - table[cursor][0] )
				) * ( table[cursor + 1][1] - table[cursor][1] );
			
		} else {
			// use value at the end of the curve if no match was found
			remapped = table[cursor][1];
		}
		return spline.pointAt( remapped );
	}
	
	/**
	 * Get the arc length of the spline, precalculated by sampling
	 * 
	 * @return the spline's length
	 */
	@Override
	public double length() {
		// This is the sum of 99 chord segments, so it is slightly less than the true curve length.
		return totalLength;
	}

	/** Return a nice name for the object */
	@Override
	public String toString(){
		return getClass().getSimpleName() +" "+
			description;
	}
}
