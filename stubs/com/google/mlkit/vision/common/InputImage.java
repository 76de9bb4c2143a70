// Stand-in for ML Kit vision common (InputImage): holds the camera image for the barcode scanner stand-in, which needs no rotation.
package com.google.mlkit.vision.common;

import android.media.Image;

import androidx.annotation.NonNull;

public class InputImage {

    private final Image mediaImage;

    private InputImage(Image mediaImage) {
        this.mediaImage = mediaImage;
    }

    @NonNull
    public static InputImage fromMediaImage(@NonNull Image image, int rotationDegrees) {
        return new InputImage(image);
    }

    @NonNull
    public Image getMediaImage() {
        return mediaImage;
    }
}
