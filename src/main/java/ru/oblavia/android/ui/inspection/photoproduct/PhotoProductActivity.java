/*
 * Shows the back camera preview and captures one photo for the header editor. onCreate asks for
 * the camera permission when it is missing, and startCamera runs only once the permission is
 * granted; it binds the preview and the capture when the camera provider is ready. capture freezes
 * the preview, takes a picture on a single background executor and passes it to the view model,
 * which answers through showLoading or returnPhoto. imageCapture stays null until the binding is
 * done, and capture relies on that.
 */
package ru.oblavia.android.ui.inspection.photoproduct;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityPhotoProductBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

/**
 * Product photo for the header editor: the camera preview and a capture button that returns the
 * photo's Uri with RESULT_OK; close cancels. Without the camera permission the screen closes.
 */
@PerActivity
public class PhotoProductActivity extends BaseActivity<ActivityPhotoProductBinding, PhotoProductMvvm.ViewModel>
        implements PhotoProductMvvm.MView {

    private static final int REQUEST_CODE_PERMISSIONS = 1001;
    /**
     * A single thread for capture callbacks, so onCaptureSuccess runs off the main thread; it is
     * shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Null until bindPreview runs; capture ignores taps before then.
     */
    private ImageCapture imageCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_photo_product);
        transparentStatusAndNavigation();

        binding.btnClose.setOnClickListener(view -> viewModel.onCloseClick());
        binding.rlBtnCapture.setOnClickListener(view -> capture());
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // The permission is checked again instead of reading grantResults; a refusal closes
            // the screen without RESULT_OK, which the editor ignores.
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                finish();
            }
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, where bindPreview touches the views and the
        // lifecycle; a failed provider closes the screen.
        cameraProviderFuture.addListener(() -> {
            try {
                bindPreview(cameraProviderFuture.get());
            } catch (ExecutionException | InterruptedException e) {
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        imageCapture = new ImageCapture.Builder()
                .setTargetRotation(Surface.ROTATION_90)
                .build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // Preview and capture share one binding tied to this activity's lifecycle, so the camera
        // stops along with the screen.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    /** The preview freezes in cropView while the capture is saved. */
    private void capture() {
        if (imageCapture == null) {
            return;
        }
        showLoading(true);
        // The frozen frame is the current preview bitmap laid over the live preview until
        // showLoading(false) hides it.
        binding.cropView.setImageBitmap(binding.previewView.getBitmap());
        binding.cropView.setVisibility(View.VISIBLE);
        // Callbacks arrive on executor, not the main thread; the view model moves its UI work back
        // by itself.
        imageCapture.takePicture(executor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                viewModel.onCaptureSuccess(image);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                viewModel.onCaptureError();
            }
        });
    }

    @Override
    public void showLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Ending the loading state also removes the frozen frame, so after a failed capture the
        // live preview shows again.
        if (!loading) {
            binding.cropView.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnPhoto(Uri photo) {
        // EditHeaderActivity reads this Uri with getData under REQUEST_PHOTO_PRODUCT.
        setResult(RESULT_OK, new Intent().setData(photo));
        finish();
    }
}
