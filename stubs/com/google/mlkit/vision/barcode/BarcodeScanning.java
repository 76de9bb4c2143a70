// Stand-in for ML Kit barcode scanning (BarcodeScanning): a scanner that really decodes, handing the image's luminance (Y) plane to ZXing core.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        return new ZXingScanner(options.getFormats());
    }

    private static final class ZXingScanner implements BarcodeScanner {
        private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

        ZXingScanner(int formats) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            if (formats != Barcode.FORMAT_ALL_FORMATS) {
                List<BarcodeFormat> possible = new ArrayList<>();
                if ((formats & Barcode.FORMAT_QR_CODE) != 0) {
                    possible.add(BarcodeFormat.QR_CODE);
                }
                hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
            }
        }

        /**
         * Decodes at once and returns a completed task; its listeners still run on the main
         * thread. Finding nothing is a success with an empty list. The rotation is not applied:
         * ZXing finds QR codes in any orientation.
         */
        @NonNull
        @Override
        public Task<List<Barcode>> process(@NonNull InputImage image) {
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image.getMediaImage())));
                Result[] results;
                try {
                    results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
                } catch (NotFoundException e) {
                    return Tasks.forResult(Collections.<Barcode>emptyList());
                }
                List<Barcode> barcodes = new ArrayList<>();
                for (Result result : results) {
                    barcodes.add(new Barcode(result.getText()));
                }
                return Tasks.forResult(barcodes);
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }

        /** ZXing holds no native detector, so there is nothing to release. */
        @Override
        public void close() {
        }

        /** Copies the Y plane (plane 0 of YUV_420_888), honouring its row and pixel strides. */
        private static PlanarYUVLuminanceSource luminance(Image image) {
            int width = image.getWidth();
            int height = image.getHeight();
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            byte[] y = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    y[row * width + col] = buffer.get(row * rowStride + col * pixelStride);
                }
            }
            return new PlanarYUVLuminanceSource(y, width, height, 0, 0, width, height, false);
        }
    }
}
