/*
 * Wraps a camera object and reads or writes its fovModifierHand, fovModifierHandPrev, cameraZoom
 * and camRoll fields by reflection. setFov saves the current values before overwriting them, and
 * restoreFov writes the saved values back, so the two are called as a pair. Roll changes at once
 * through addRoll, or is queued by setRoll and written on the next d call. b runs
 * CameraStudio.onUpdate before the camera's own b and CameraStudio.updateTravel after it. Each
 * reflective access catches any exception and logs or prints it instead of throwing.
 */
package talmezo;

import java.lang.reflect.Field;

import unnamed.bao;
import unnamed.blt;

public class CameraFovController extends ForwardingEntityRenderer {
    private blt camera;

    /**
     * Resolved once per instance; a name that cannot be found leaves the field null, and each
     * later use then fails inside a try block and is only logged.
     */
    Field fovHandPrevField = ReflectionUtil.findField(GameField.fovModifierHandPrev);
    Field fovHandField = ReflectionUtil.findField(GameField.fovModifierHand);
    Field camRollField = ReflectionUtil.findField(GameField.camRoll);
    Field cameraZoomField = ReflectionUtil.findField(GameField.cameraZoom);

    float savedFovHandPrev = 0;
    float savedFovHand = 0;
    double savedZoom = 1;

    private float pendingRoll = 0;
    private boolean rollPending = false;

    private void logFov() {
        try {
            float fhp = fovHandPrevField.getFloat(this.camera);
            float fh = fovHandField.getFloat(this.camera);

            // Writes the same saved fields that restoreFov reads, so calling it after setFov
            // changes what gets restored.
            if (savedFovHandPrev != fhp || savedFovHand != fh) {
                savedFovHandPrev = fhp;
                savedFovHand = fh;
                System.out.println(savedFovHandPrev + " | " + savedFovHand);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFov(float fov, double zoom) {
        try {
            // Calling setFov twice before restoreFov saves the first override, so restoreFov
            // returns to that override, not to the values before either call.
            savedFovHandPrev = fovHandPrevField.getFloat(this.camera);
            savedFovHand = fovHandField.getFloat(this.camera);

            fovHandPrevField.set(this.camera, fov);
            fovHandField.set(this.camera, fov);

            savedZoom = cameraZoomField.getDouble(camera);
            cameraZoomField.setDouble(camera, zoom);
        } catch (Exception e) {
            Log.warning("FOV", e);
        }
    }

    public void restoreFov() {
        try {
            fovHandPrevField.set(this.camera, savedFovHandPrev);
            fovHandField.set(this.camera, savedFovHand);
            cameraZoomField.setDouble(camera, savedZoom);
        } catch (Exception e) {
            Log.warning("FOV", e);
        }
    }

    public void addRoll(float roll) {
        try {
            float currentRoll = camRollField.getFloat(this.camera);
            camRollField.set(this.camera, currentRoll + roll);

        } catch (Exception e) {
            Log.warning("ROLL", e);
        }
    }

    public void setRoll(float roll) {
        this.rollPending = true;
        this.pendingRoll = roll;
    }

    public float getRoll() {
        try {
            return camRollField.getFloat(camera);
        } catch (Exception e) {
            Log.warning("ROLL", e);
        }
        // A failed read and a real roll of zero both yield 0.
        return 0;
    }

    public CameraFovController(blt camera) {
        super(camera, bao.B(), null);
        this.camera = camera;
    }

    @Override
    public void d() {
        this.camera.d();
        if (rollPending) {
            // Cleared before the write, so a failed write is logged once and not retried.
            rollPending = false;

            try {
                // Written after the camera's own d returns, so the queued roll is what the field
                // holds when this method ends.
                camRollField.set(this.camera, pendingRoll);
            } catch (Exception e) {
                Log.warning("ROLL", e);
            }
        }
    }

    @Override
    public void b(float partialTicks) {
        CameraStudio.onUpdate(partialTicks);
        this.camera.b(partialTicks);
        CameraStudio.updateTravel(partialTicks);
    }
}
