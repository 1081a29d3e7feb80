/*
 * Turns a captured frame into an upright JPEG file and returns its Uri to the view.
 * onCaptureSuccess moves decoding and writing to the io scheduler and comes back to the main
 * thread for returnPhoto. Any exception goes to onCaptureError, which also reports on the main
 * thread.
 */
package ru.oblavia.android.ui.inspection.photoproduct;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.camera.core.ImageProxy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import javax.inject.Inject;

import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;

/**
 * Turns the captured JPEG into an upright photo in the cache folder and hands its Uri back.
 */
public class PhotoProductViewModel extends BaseViewModel<PhotoProductMvvm.MView> implements PhotoProductMvvm.ViewModel {

    private final Context context;
    private final Navigator navigator;

    @Inject
    public PhotoProductViewModel(@ActivityContext Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void onCaptureSuccess(ImageProxy image) {
        // Called on the capture executor; Rx moves the heavy work to io and brings the result to
        // the main thread.
        disposable.add(Single.fromCallable(() -> save(image))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photo -> getView().returnPhoto(photo), throwable -> onCaptureError()));
    }

    private Uri save(ImageProxy image) throws Exception {
        // A JPEG capture holds the whole file in plane 0.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Matrix matrix = new Matrix();
        // Rotating by the reported degrees makes the bitmap upright: a 4000x3000 frame with 90
        // degrees becomes 3000x4000.
        matrix.postRotate(image.getImageInfo().getRotationDegrees());
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Closing the frame after its bytes are copied hands it back to the camera.
        image.close();
        // createTempFile adds a unique part to the name, so repeated captures do not overwrite
        // each other.
        File file = File.createTempFile("photo_product", ".jpg", context.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Override
    public void onCaptureError() {
        // Called from the capture executor or from the Rx error path, so the UI work is posted to
        // the main thread in both cases.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            getView().showLoading(false);
            showAlert(navigator, "Не удалось сделать снимок.\nПопробуйте ещё раз.");
        });
    }

    @Override
    public void onCloseClick() {
        navigator.finishActivity();
    }
}
