// Stand-in for CameraX core (ImageInfo): the rotation of a frame.
package androidx.camera.core;

public interface ImageInfo {

    int getRotationDegrees();
}
