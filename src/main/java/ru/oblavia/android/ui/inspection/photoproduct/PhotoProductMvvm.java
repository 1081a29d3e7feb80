package ru.oblavia.android.ui.inspection.photoproduct;

import android.net.Uri;

import androidx.camera.core.ImageProxy;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the product photo screen: the camera's picture, saved and handed back.
 */
public interface PhotoProductMvvm {

    interface MView extends MvvmView {

        void showLoading(boolean loading);

        /** Closes the screen with RESULT_OK and the photo's Uri. */
        void returnPhoto(Uri photo);
    }

    interface ViewModel extends MvvmViewModel<MView> {

        /** Called on the capture executor. */
        void onCaptureSuccess(ImageProxy image);

        void onCaptureError();

        void onCloseClick();
    }
}
