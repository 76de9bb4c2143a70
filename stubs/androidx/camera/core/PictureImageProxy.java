// Stand-in for CameraX core (the ImageProxy a camera hands out): a frame made from a picture, built by ImageProxy.fromBitmap.
package androidx.camera.core;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class PictureImageProxy implements ImageProxy {

    private final Image image;
    private final ImageInfo imageInfo;

    PictureImageProxy(Image image, int rotationDegrees) {
        this.image = image;
        this.imageInfo = () -> rotationDegrees;
    }

    @Nullable
    @Override
    public Image getImage() {
        return image;
    }

    @NonNull
    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public void close() {
        image.close();
    }
}
