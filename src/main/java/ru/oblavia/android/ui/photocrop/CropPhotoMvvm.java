/*
 * Pairs the photo crop screen with its view model. The view model takes the cancel, rotate and
 * done clicks and asks the view to turn the picture. On done it pulls the cropped result back from
 * the view as a Bitmap or a Uri, and isLoading carries the busy state.
 */
package ru.oblavia.android.ui.photocrop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between CropPhotoActivity and CropPhotoViewModel.
 */
public interface CropPhotoMvvm {

    interface MView extends MvvmView {

        /**
         * "left" or "right".
         */
        void rotateImage(String rotate);

        Bitmap getCroppedBitmap();

        Uri getCroppedUri();

        String getTypeFrom();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void onCancelCropClick(View view);

        void onRotateLeftClick(View view);

        void onRotateRightClick(View view);

        void onDoneCropClick(View view);

        ObservableBoolean isLoading();
    }
}
