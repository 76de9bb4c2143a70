// Stand-in for a camera's android.media.Image: a YUV_420_888 image (Y, U, V planes) made from a Bitmap's pixels.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.SystemClock;

import java.nio.ByteBuffer;

final class PictureImage extends Image {

    private final int width;
    private final int height;
    private final long timestamp;
    private final Plane[] planes;

    PictureImage(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        timestamp = SystemClock.elapsedRealtimeNanos();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        byte[] y = new byte[width * height];
        byte[] u = new byte[chromaWidth * chromaHeight];
        byte[] v = new byte[chromaWidth * chromaHeight];
        // Full-range BT.601 (JFIF), as camera YUV_420_888 frames use; chroma from each 2x2 block's top-left pixel.
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col];
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                y[row * width + col] = clamp(0.299 * r + 0.587 * g + 0.114 * b);
                if (row % 2 == 0 && col % 2 == 0) {
                    int c = (row / 2) * chromaWidth + col / 2;
                    u[c] = clamp(128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
                    v[c] = clamp(128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
                }
            }
        }
        planes = new Plane[] {
                new BufferPlane(y, width), new BufferPlane(u, chromaWidth), new BufferPlane(v, chromaWidth)
        };
        mIsImageValid = true;
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, (int) Math.round(value)));
    }

    @Override
    public int getFormat() {
        throwISEIfImageIsInvalid();
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        throwISEIfImageIsInvalid();
        return width;
    }

    @Override
    public int getHeight() {
        throwISEIfImageIsInvalid();
        return height;
    }

    @Override
    public long getTimestamp() {
        throwISEIfImageIsInvalid();
        return timestamp;
    }

    /**
     * Gives 0 even after close, while the other getters throw then; the platform's Image throws on
     * any method once closed.
     */
    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        throwISEIfImageIsInvalid();
        return planes;
    }

    /** As with a camera image, the image cannot be read once closed. */
    @Override
    public void close() {
        // Only marks the image invalid: buffers handed out earlier stay readable here, whereas the
        // platform leaves reading them after close undefined.
        mIsImageValid = false;
    }

    private static final class BufferPlane extends Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        BufferPlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
