/*
 * Contract between the camera check screen and its view model. The screen hands over each captured
 * frame with its CameraSteps step, plus image errors and barcode outcomes. The view model loads
 * and updates inspections by id, keeps two photo bitmaps and exposes a loading flag.
 */
package ru.oblavia.android.ui.cameraCheck;

import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.databinding.ObservableBoolean;

import ru.oblavia.android.data.repository.request.InspectionInfoRequest;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between CameraCheckActivity and CameraCheckViewModel.
 */
public interface CameraCheckMvvm {

    interface MView extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<MView> {

        /**
         * For BARCODE_SCAN the first of objects is the Continuation that gets the scan result.
         */
        void onCaptureSuccess(ImageProxy image, CameraSteps cameraStep, Object... objects);

        void showAlert();

        void onImageError(ImageCaptureException imageCapturedException);

        void updateImage(int id, InspectionInfoRequest request);

        /**
         * Returns the inspection directly rather than through an observable, looked up by the same
         * id that updateImage takes.
         */
        InspectionResponse loadInspection(int id);

        void goBack();

        void sendBarCode(String barcode);

        void onBarcodeNotFound(String barcode);

        void onBarcodeNotDetected();

        void onCancelClick(View view);

        /**
         * 1 is the composition photo, 2 the product photo.
         */
        Bitmap getPhotoBitmap(int index);

        /**
         * Uses the same index numbering as getPhotoBitmap.
         */
        void setPhotoBitmap(int index, Bitmap bitmap);

        ObservableBoolean isLoading();

        void setPassBarcode(String barcode);
    }
}
