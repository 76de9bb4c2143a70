/*
 * A CameraX analyzer that runs ML Kit QR-only scanning on camera frames, one frame at a time.
 * While processingImage holds a frame in flight, analyze ignores new frames. The success and
 * failure callbacks both clear it and close the image, the proxy and the scanner, which lets the
 * next frame through.
 */
package com.norlelio.pavilionbj.tools

import android.annotation.SuppressLint
import android.media.Image
import android.util.Log

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrCodeAnalyzer(private val listener: (List<Barcode>) -> Unit) : ImageAnalysis.Analyzer {

	private var processingImage: Image? = null

	@SuppressLint("UnsafeOptInUsageError")
	override fun analyze(imageProxy: ImageProxy) {
		// Frames that arrive while an earlier one is still being scanned are skipped.
		if (processingImage == null) {
			imageProxy.image?.let { image ->
				processingImage = image
				val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
				val options = BarcodeScannerOptions.Builder()
						.setBarcodeFormats(Barcode.FORMAT_QR_CODE)
						.build()
				// A new scanner client is built for each frame and closed in whichever callback
				// fires.
				val scanner = BarcodeScanning.getClient(options)

				scanner.process(inputImage)
						.addOnSuccessListener { qrCodes ->
							if (qrCodes.isNotEmpty()) {
								// The listener is called only when at least one QR code was found.
								// Empty results just free the frame.
								listener(qrCodes)
							}
							processingImage = null
							image.close()
							imageProxy.close()
							scanner.close()
						}.addOnFailureListener {
							Log.e("QrCodeAnalyzer", it.localizedMessage ?: image.toString())
							processingImage = null
							image.close()
							imageProxy.close()
							scanner.close()
						}
			}
		}
	}

}
