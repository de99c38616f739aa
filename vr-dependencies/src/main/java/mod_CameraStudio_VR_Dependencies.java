/**
 * An empty class with no fields, methods or behaviour of its own.
 */
public class mod_CameraStudio_VR_Dependencies {}
