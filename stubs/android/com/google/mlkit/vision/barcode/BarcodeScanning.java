/*
 * Stand-in for com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit is not served): hands out
 * the zxing-based BarcodeScanner stand-in, limited to the options' formats.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options.formats);
    }
}
