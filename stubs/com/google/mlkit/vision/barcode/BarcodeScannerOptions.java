// Stand-in for ML Kit barcode scanning (BarcodeScannerOptions): which barcode formats the scanner looks for.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.common.Barcode;

public class BarcodeScannerOptions {

    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** Bit mask of Barcode.FORMAT_* values; FORMAT_ALL_FORMATS (0) means every format. */
    int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        @NonNull
        public Builder setBarcodeFormats(int format, @NonNull int... moreFormats) {
            int mask = format;
            for (int f : moreFormats) {
                mask |= f;
            }
            formats = mask;
            return this;
        }

        @NonNull
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
