/*
 * Stand-in for com.google.mlkit.vision.barcode.Barcode (ML Kit is not served): a barcode read by
 * the zxing-based BarcodeScanner stand-in. Format constants have ML Kit's values.
 */
package com.google.mlkit.vision.barcode;

public class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_AZTEC = 4096;

    private final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
