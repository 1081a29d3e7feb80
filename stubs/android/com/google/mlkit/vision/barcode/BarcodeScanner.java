/*
 * Stand-in for com.google.mlkit.vision.barcode.BarcodeScanner (ML Kit is not served: its model is
 * Android-only native code): reads the image's pixels with zxing core, looking for the formats it
 * was made for, and answers through a gms Task, like ML Kit: a list of the barcodes found (empty
 * when there is none).
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {
    private static final Map<Integer, BarcodeFormat> ZXING_FORMATS = new LinkedHashMap<>();

    static {
        ZXING_FORMATS.put(Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128);
        ZXING_FORMATS.put(Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13);
        ZXING_FORMATS.put(Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8);
        ZXING_FORMATS.put(Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE);
        ZXING_FORMATS.put(Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A);
        ZXING_FORMATS.put(Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E);
        ZXING_FORMATS.put(Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC);
    }

    private final List<BarcodeFormat> formats = new ArrayList<>();

    BarcodeScanner(int formatMask) {
        for (Map.Entry<Integer, BarcodeFormat> format : ZXING_FORMATS.entrySet()) {
            if ((formatMask & format.getKey()) != 0) formats.add(format.getValue());
        }
    }

    public Task<List<Barcode>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            Result result = reader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            barcodes.add(new Barcode(result.getText()));
        } catch (NotFoundException e) {
            // no barcode on the picture: an empty list, as ML Kit answers
        }
        return Tasks.forResult(barcodes);
    }
}
