package talmezo;

/**
 * Both the shutdown hook and the game thread's uncaught exception handler: logs, and closes a
 * running recording.
 */
public class ShutdownHandler extends Thread implements Thread.UncaughtExceptionHandler {

	@Override
	public void run() {
		Log.info("Shutting down");
		CameraStudio.stopRecording();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		Log.severe("Uncaught exception in " + thread.getName(), e);
		CameraStudio.stopRecording();
	}
}
