package ru.oblavia.android.ui.cameraCheck;

/**
 * Steps of a camera check, queued by CameraCheckActivity and run one screen at a time.
 */
public enum CameraSteps {
    BARCODE_SCAN,
    BARCODE_CHECK,
    CHOOSE_NEXT,
    COMPOSITION_SCAN,
    COMPSITION_CROP,
    PRODUCT_SCAN
}
