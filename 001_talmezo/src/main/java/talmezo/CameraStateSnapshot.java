package talmezo;

import unnamed.sw;

/**
 * The constructor and apply copy the same 13 fields; a field added to one must be added to the
 * other.
 */
public class CameraStateSnapshot {

	// BEGIN state copy from sw
	
	double posX, posY, posZ;

	double targetX, targetY, targetZ;

	double offsetX, offsetY, offsetZ;

	float pitch;

	float yaw;

	float roll;

	float zoom;
	
	// END state copy from sw
	
	/** Constructor copies the state from the given object */
	public CameraStateSnapshot( sw state ){

		posX   = state.s;
		posY   = state.t;
		posZ   = state.u;
		targetX= state.S;
		targetY= state.T;
		targetZ= state.U;
		offsetX= state.p;
		offsetY= state.q;
		offsetZ= state.r;
		pitch  = state.y;
		yaw    = state.z;
		roll   = state.A;
		zoom   = state.B;
	}
	
	/** Apply the state */
	public void apply( sw state ){

		state.s = posX;
		state.t = posY;
		state.u = posZ;
		state.S = targetX;
		state.T = targetY;
		state.U = targetZ;
		state.p = offsetX;
		state.q = offsetY;
		state.r = offsetZ;
		state.y = pitch;
		state.z = yaw;
		state.A = roll;
		state.B = zoom;
	}

}
