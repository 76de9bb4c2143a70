// Stand-in for CameraX core (CameraSelector): names the camera to bind; binding succeeds without a camera.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraSelector {

    @NonNull
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
