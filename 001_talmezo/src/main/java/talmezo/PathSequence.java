/*
 * Plays a camera path by stepping through a list of position tweens and an optional list of
 * orientation segments side by side, one step per call. The constructor takes the first tween at
 * once and adds up every tween's lifetime as the remaining count; start applies that tween to the
 * starting position. Each step moves on when the current tween or segment reports that it is done,
 * then builds a KeyFrame from the current position and heading. Once both lists run out, step
 * returns null.
 */
package talmezo;

import java.util.Iterator;
import java.util.List;

public class PathSequence
{
	private Tween currentPoint = null;
	private List points = null;
	private Iterator pointIterator = null;

	private OrientationSegment currentEffect = null;
	private List effects = null;
	private Iterator effectIterator = null;

	private long remaining = 0;
	private Vec3 lastInput;
	private Heading lastState;

	@SuppressWarnings("unchecked")
	public PathSequence(List newPoints, List newEffects)
	{
		this.points = newPoints;
		this.pointIterator = this.points.iterator();
		// The point list must not be empty, or this next() call throws.
		this.currentPoint = (Tween)this.pointIterator.next();
		for (Tween point : (List<Tween>)points)
		{
			// Total of all lifetimes; step takes one off for each frame it returns.
			this.remaining += point.getLifetime();
		}

		// Without effects, currentEffect stays null and only the tweens drive the frames.
		if (newEffects != null)
		{
			this.effects = newEffects;
			this.effectIterator = this.effects.iterator();
			if (this.effectIterator.hasNext()) this.currentEffect = (OrientationSegment)this.effectIterator.next();
		}
	}

	public void start(Vec3 input, Heading state)
	{
		this.currentPoint.apply(input);
		this.lastInput = input;
		this.lastState = state;
	}

	public long getRemaining()
	{
		return this.remaining;
	}

	public KeyFrame step(Vec3 input, Heading state)
	{
		if (this.currentPoint != null || this.currentEffect != null)
		{
			if (this.currentPoint != null)
			{
				if (this.currentPoint.isDone(input))
				{
					if (this.pointIterator.hasNext())
					{
						this.currentPoint = (Tween)this.pointIterator.next();
						// A new tween is applied to the current input so that it starts from where
						// the camera is now.
						this.currentPoint.apply(input);
					}
					else
					{
						this.currentPoint = null;
					}
				}
			}

			if (this.currentEffect != null && this.currentEffect.isDone())
			{
				if (this.effectIterator.hasNext())
				{
					this.currentEffect = (OrientationSegment)this.effectIterator.next();
					// Segments are reset, not applied, when they begin; the first segment is taken
					// as it is.
					this.currentEffect.reset();
				}
				else
				{
					this.currentEffect = null;
				}
			}

			// Checked again because either list may have run out during the advances above.
			if (this.currentPoint != null || this.currentEffect != null)
			{
				this.remaining--;

				// When one list has run out, the other keeps going: the position passes the input
				// through, or the heading passes the state through.
				Vec3 output = this.currentPoint != null ? this.currentPoint.step(input) : input;
				Heading outputState = this.currentEffect != null ? this.currentEffect.step(input, output, state) : state;
				this.lastInput = output;
				this.lastState = outputState;
				return new KeyFrame(output, outputState);
			}
		}
		return null;
	}
}
