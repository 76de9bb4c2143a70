// Stand-in for CameraX core (ImageProxy): a camera frame; fromBitmap makes one from a picture so a run can feed it to ImageAnalysis.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageProxy extends AutoCloseable {

    @Nullable
    Image getImage();

    @NonNull
    ImageInfo getImageInfo();

    /** Closes the frame and its image. */
    @Override
    void close();

    /** Stand-in only: a frame whose YUV_420_888 image holds the bitmap's pixels. */
    @NonNull
    static ImageProxy fromBitmap(@NonNull Bitmap bitmap, int rotationDegrees) {
        return new PictureImageProxy(new PictureImage(bitmap), rotationDegrees);
    }
}
