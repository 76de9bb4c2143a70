// Stand-in for CameraX core (UseCase): the common type of the use cases bound to a lifecycle; no camera behind it.
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
