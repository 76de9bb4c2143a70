// Stand-in for CameraX core (Camera): what bindToLifecycle returns; there is no camera behind it.
package androidx.camera.core;

public interface Camera {
}
