// Stand-in for ML Kit barcode scanning (BarcodeScanner): the scanner client; BarcodeScanning gives one that decodes with ZXing core.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {

    @NonNull
    Task<List<Barcode>> process(@NonNull InputImage image);

    void close();
}
