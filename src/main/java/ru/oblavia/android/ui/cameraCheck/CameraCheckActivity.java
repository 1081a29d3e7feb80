/*
 * Runs a camera screen that takes the user through a queue of capture steps: either a barcode
 * shot, or a composition shot followed by a crop and a product shot. onCreate asks for camera
 * permission. startCamera then binds the CameraX preview, analysis and capture use cases, and
 * reads the intent's check code to fill the step queue. executeCameraSteps polls the head of the
 * queue and sets up the shared layout for that step. Each step's capture callback hands the image
 * to the view model, then posts message 1 to advance the queue and message 101 to unfreeze the
 * preview. The queue and handler are created in setupPreviewAccordingToCode, so it must run before
 * any step.
 */
package ru.oblavia.android.ui.cameraCheck;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.extensions.HdrImageCaptureExtender;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.balsikandar.crashreporter.CrashReporter;
import com.google.android.gms.tasks.Continuation;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.Barcode;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityCameraCheckBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;

@PerActivity
public class CameraCheckActivity extends BaseActivity<ActivityCameraCheckBinding, CameraCheckMvvm.ViewModel>
        implements CameraCheckMvvm.MView {
    //key for activity start intent
    public static String CHECK_CODE = "cameraCheckCode";
    private static String INSPECTION_INFO = "inspection_info";
    public static String PHOTO_PRODUCT_CODE = "photo_product_code";
    //array queue for camera checks
    private ArrayDeque<CameraSteps> cameraSteps;
    //handler for camera step messages
    private Handler mHandler;

    //cameraX variables
    ImageCapture imageCapture;
    /**
     * Built in bindPreview with a keep-only-latest backpressure strategy and bound together with
     * the preview and capture use cases.
     */
    ImageAnalysis imageAnalysis;
    /**
     * Filled from the "BARCODE" intent extra in onCreate, or replaced by the two-argument
     * setupPreviewAccordingToCode. startCompositionScan passes it to the view model.
     */
    String barcode = null;
    /**
     * Set by the crop view's window-change listener and cleared on retake. It decides whether the
     * crop step's capture button confirms the crop or only shows a reminder.
     */
    boolean isWindowsChanged = false;

    /**
     * Written by the composition capture callback on the executor thread and read by
     * setupCompositionCrop as the image to crop, so it must be set before the crop step opens.
     */
    File tempFile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_camera_check);
        transparentStatusAndNavigation();

        //progress circular indeterminate white color
        binding.progressCircular.getIndeterminateDrawable()
                .setColorFilter(0xFFFFFFFF, android.graphics.PorterDuff.Mode.MULTIPLY);
        // Request camera permissions
        if (allPermissionsGranted()) {
            // Permission is already granted, for example from an earlier run. Otherwise the camera
            // starts later from onRequestPermissionsResult.
            startCamera();
        } else {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        }
        // The camera-ready listener is posted to the main executor and runs after onCreate
        // returns, so this extra is already read when startCompositionScan uses it.
        barcode = getIntent().getStringExtra("BARCODE");

    }

    @Override
    public void onBackPressed() {
        //back from view model

        viewModel.goBack();
    }
    /**
     * Storing the barcode first means a composition flow (code 1) passes this value to the view
     * model instead of the intent extra.
     */
    public void setupPreviewAccordingToCode(int code,String barcode){
        this.barcode = barcode;
        setupPreviewAccordingToCode(code);
    }
    /*
    SWITCH AFTER CHOOSE CHECK CODE ON PREVIEW !!!
     */
    public void setupPreviewAccordingToCode(int code) {
        // Every call starts a fresh empty queue and a fresh handler, so any steps still pending
        // are dropped.
        cameraSteps = new ArrayDeque<CameraSteps>();
        //initialize handler
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Capture callbacks run on the executor thread and post here. The handler is
                // created on the main thread, so step changes and view updates happen on the main
                // looper.
                switch (msg.what) {
                    // Message 1 advances to the next queued step.
                    case 1:
                        executeCameraSteps();
                        break;
                    // Message 101 hides the frozen still that freezePreviewToImageView(true) put
                    // over the preview.
                    case 101:
                        freezePreviewToImageView(false);
                        break;
                }
                super.handleMessage(msg);
            }
        };

        // startCamera passes the intent code, which defaults to 1. Any value other than 0 or 1
        // leaves the queue empty, so no step screen is set up.
        switch (code) {
            case 0:
                //BARCODE CHECK
                startBarcodeScan();
                break;
            case 1:
                //COMPOSITION CHECK
                startCompositionScan();
                break;
        }
    }



    /**
     * Only BARCODE_SCAN sets up a screen. After a capture, BARCODE_CHECK is consumed at once by
     * the recursive call in executeCameraSteps. CHOOSE_NEXT is then polled and falls to the
     * default branch, which only logs.
     */
    private void startBarcodeScan() {
        //place to queue

        cameraSteps.add(CameraSteps.BARCODE_SCAN);
        cameraSteps.add(CameraSteps.BARCODE_CHECK);
        cameraSteps.add(CameraSteps.CHOOSE_NEXT);

        executeCameraSteps();

    }

    /**
     * The barcode reaches the view model before the first step opens. The steps run in the order
     * scan, crop, product.
     */
    private void startCompositionScan() {
        viewModel.setPassBarcode(barcode);
        cameraSteps.add(CameraSteps.COMPOSITION_SCAN);
        cameraSteps.add(CameraSteps.COMPSITION_CROP);
        cameraSteps.add(CameraSteps.PRODUCT_SCAN);
        executeCameraSteps();
    }

    /**
     * Hides every step-specific view so each setup method starts from the same blank state.
     * previewView is not touched here; the crop step hides and restores it itself.
     */
    private void setupInitialVisibility() {
        binding.rlTopCaptureComposition.setVisibility(View.GONE);
        binding.rlTopCaptureProduct.setVisibility(View.GONE);
        binding.rlTopCropComposition.setVisibility(View.GONE);
        binding.rlTopScanBarcode.setVisibility(View.GONE);
        binding.rlBtnCapture.setVisibility(View.GONE);
        binding.textCaptureDone.setVisibility(View.GONE);
        binding.rlBtnRetake.setVisibility(View.GONE);
        binding.imageCapture.setVisibility(View.GONE);
        binding.cropView.setVisibility(View.GONE);
    }

    /**
     * Freezing copies the current preview frame into the image view, so the user sees a still
     * while the capture runs. Unfreezing uses INVISIBLE rather than GONE.
     */
    private void freezePreviewToImageView(boolean freeze) {
        if (freeze) {
            binding.imageCapture.setImageBitmap(binding.previewView.getBitmap());
            binding.imageCapture.setVisibility(View.VISIBLE);
        } else {
            binding.imageCapture.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Shows the barcode header and wires the capture button. Each click overwrites the previous
     * listener, so only one capture handler is active per step.
     */
    private void setupBarcodeScan() {

        setupInitialVisibility();

        binding.rlTopScanBarcode.setVisibility(View.VISIBLE);
        binding.textTitle.setText(R.string.barcode_photo);
        //capture button visible
        binding.rlBtnCapture.setVisibility(View.VISIBLE);
        //Базовый код для захвата изображения {
        binding.rlBtnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //set loading true
                viewModel.isLoading().set(true);
                //freeze photo to image view
                freezePreviewToImageView(true);
                // The callback runs on the single-thread executor, so it advances steps through
                // mHandler rather than by calling executeCameraSteps directly.
                imageCapture.takePicture(executor,
                        new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public void onCaptureSuccess(@NonNull ImageProxy image) {

                        // The continuation runs when the view model's barcode detection finishes.
                        // If the task succeeds, the raw value of the first result is sent. An
                        // empty result list or a failed task both count as not detected.
                        viewModel.onCaptureSuccess(image,CameraSteps.BARCODE_SCAN,(Continuation<List<Barcode>, Object>) listTask -> {
                            if (listTask.isSuccessful()) {
                                if (listTask.getResult().size() > 0) {
                                    String res = listTask.getResult().get(0).getRawValue();
                                    viewModel.sendBarCode(res);
                                } else {
                                    viewModel.onBarcodeNotDetected();
                                }
                            } else {
                                viewModel.onBarcodeNotDetected();
                            }
                            // Both outcomes advance the queue. Message 1 polls BARCODE_CHECK,
                            // which in turn recurses to CHOOSE_NEXT.
                            mHandler.sendEmptyMessage(1);
                            mHandler.sendEmptyMessage(101);//unfreeze preview
                                viewModel.isLoading().set(false);
                            return null;

                        });
                        super.onCaptureSuccess(image);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // The queue is not advanced on error, so the barcode screen stays up.
                        viewModel.onImageError(exception);
                        super.onError(exception);
                        Log.e("CameraCheckActivity", "Error while capturing!!!!!!!!!!!!1");
                    }
                });
                //базовый код для захвата изображения }
            }
        });

    }

    /**
     * Same capture pattern as the barcode step, but the captured image is also written to a JPEG
     * so the crop step can load it.
     */
    private void setupCompositionScan() {
        setupInitialVisibility();

        //top composition visible
        binding.rlTopCaptureComposition.setVisibility(View.VISIBLE);
        binding.textTitle.setText(R.string.composition_photo);
        binding.rlBtnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //set loading true
                viewModel.isLoading().set(true);
                //freeze photo to image view
                freezePreviewToImageView(true);
                System.out.println("Clicked!");
                imageCapture.takePicture(executor,
                        new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public void onCaptureSuccess(@NonNull ImageProxy image) {
                        // The JPEG below is written from the view model's bitmap at index 1. The
                        // crop step's OK button later overwrites that same index with the cropped
                        // image.
                        viewModel.onCaptureSuccess(image, CameraSteps.COMPOSITION_SCAN);

                        super.onCaptureSuccess(image);


                        //save bitmap to file
                        try {

                            // Each capture creates a new uniquely named file in the cache
                            // directory, and the bitmap is written at JPEG quality 100.
                            tempFile = File.createTempFile("temp_file_cosmo_base", ".jpg",
                                    CrashReporter.getContext().getCacheDir());
                            OutputStream fos = new FileOutputStream(tempFile);
                            viewModel.getPhotoBitmap(1).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();

                        } catch (Exception e) {
                            // A write failure is only logged. The steps still advance, and the
                            // crop step then loads whatever tempFile holds.
                            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
                        }
                        // Message 1 opens the crop step; message 101 hides the frozen still.
                        mHandler.sendEmptyMessage(1);
                        mHandler.sendEmptyMessage(101);
                        viewModel.isLoading().set(false);

                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {

                        super.onError(exception);
                        viewModel.onImageError(exception);

                        Log.e("CameraCheckActivity", "Error while capturing!!!!!!!!!!!!1");

                    }
                });
            }
        });


        //capture button visible
        binding.rlBtnCapture.setVisibility(View.VISIBLE);

    }
    /**
     * The crop step shows the captured JPEG in the crop view. The capture button confirms the
     * crop, and retake re-queues the scan.
     */
    private void setupCompositionCrop() {
        setupInitialVisibility();

        //hide preview while cropping
        binding.previewView.setVisibility(View.GONE);

        // The title is set from a literal rather than a string resource, unlike the other steps.
        binding.textTitle.setText("ВЫДЕЛЯЕМ СОСТАВ");

        binding.rlBtnCapture.setOnClickListener(view -> {

            // The confirmation dialog appears only after the crop window has been moved at least
            // once. The listener below sets this flag, and a retake sets it back to false.
            if(isWindowsChanged){
                // Built with a custom layout whose close, cancel and OK buttons are wired below.
                // Close and cancel only dismiss, leaving the crop step open.
                AlertDialog alertDialog = new  AlertDialog.Builder(this, R.style.alertDialogWarning).create();
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_changed, null);
                alertDialog.setView(dialogLayout);

                TextView textMessage = (TextView) dialogLayout.findViewById(R.id.text_message);

                RelativeLayout btnCloseDialog = (RelativeLayout) dialogLayout.findViewById(R.id.rl_btn_close_dialog);
                RelativeLayout btnOk = (RelativeLayout) dialogLayout.findViewById(R.id.rl_btn_ok);
                RelativeLayout btnCancel = (RelativeLayout) dialogLayout.findViewById(R.id.rl_btn_cancel);

                textMessage.setText("Внутри рамки должен быть ТОЛЬКО состав ! Количество постороннего текста должно быть МИНИМАЛЬНЫМ !\n" +
                        "Вы уверены что внутри рамки  находится только  область с составом продукта?");
                btnCloseDialog.setOnClickListener(view1 -> alertDialog.dismiss());
                btnCancel.setOnClickListener(view1 -> alertDialog.dismiss());


                btnOk.setOnClickListener(view12 -> {

                    // Replaces bitmap index 1 with the cropped area, shows it as a still, restores
                    // the preview, and then polls the next step, which is PRODUCT_SCAN in the
                    // composition flow.
                    viewModel.setPhotoBitmap(1, binding.cropView.getCroppedImage());
                    binding.imageCapture.setImageBitmap(viewModel.getPhotoBitmap(1));
                    binding.imageCapture.setVisibility(View.VISIBLE);
                    binding.previewView.setVisibility(View.VISIBLE);
                    binding.cropView.setVisibility(View.GONE);
                    executeCameraSteps();
                    alertDialog.dismiss();
                });

                alertDialog.show();
            }else{
                //show alert from nice message dialog
                DialogFragment newFragment = new NiceMessageDialog();
                // The crop window has not been moved, so only the reminder dialog is shown and the
                // queue stays where it is.
                Bundle args = new Bundle();
                args.putString("type","alert_crop_not_changed");
                args.putString("title","Необходимо выделить ТОЛЬКО область с составом косметического средства");
                newFragment.setArguments(args);
                newFragment.show(getSupportFragmentManager(), "NiceMessageDialog");
            }



        });
        //capture button visible
        binding.rlBtnCapture.setVisibility(View.VISIBLE);
        //capture done text visible
        binding.textCaptureDone.setVisibility(View.VISIBLE);
        //retake button OnClickListener
        binding.rlBtnRetake.setOnClickListener(view -> {
            //put scan and crop steps back to the queue head

            // The new shot's crop window starts unmoved.
            isWindowsChanged = false;
            // The two addFirst calls push in reverse so that scan ends up at the head. For
            // example, the queue [PRODUCT_SCAN] becomes [COMPOSITION_SCAN, COMPSITION_CROP,
            // PRODUCT_SCAN].
            cameraSteps.addFirst(CameraSteps.COMPSITION_CROP);
            cameraSteps.addFirst(CameraSteps.COMPOSITION_SCAN);
            binding.previewView.setVisibility(View.VISIBLE);
            binding.cropView.setVisibility(View.GONE);
            executeCameraSteps();

        });
        //retake button visibility
        binding.rlBtnRetake.setVisibility(View.VISIBLE);

        //crop header and crop view visible
        binding.rlTopCropComposition.setVisibility(View.VISIBLE);
        // Shown before its image is set. setCropRect on the next line gives the crop view its
        // starting window.
        binding.cropView.setVisibility(View.VISIBLE);

        //initial crop rect
        binding.cropView.setCropRect(new Rect(200,600,200,600));

        // The image loads asynchronously from the file written in the scan step. tempFile must be
        // non-null here, or Uri.fromFile fails.
        binding.cropView.setImageUriAsync(Uri.fromFile(tempFile));
        System.out.println("FILE: "+tempFile.exists()+ " "+tempFile.length());
        //set image capture hidden
        binding.imageCapture.setVisibility(View.INVISIBLE);

        // Registered after the image is set. Any later move or resize of the window sets the flag
        // that unlocks the confirm dialog.
        binding.cropView.setOnCropWindowChangedListener(new CropImageView.OnSetCropWindowChangeListener() {
            @Override
            public void onCropWindowChanged() {
                isWindowsChanged = true;
            }
        });
    }




    /**
     * The final composition step: it captures the product photo, and the view model's alert is
     * shown as the step opens.
     */
    private void setupProductScan() {
        setupInitialVisibility();

        //top product photo visible
        binding.rlTopCaptureProduct.setVisibility(View.VISIBLE);
        binding.textTitle.setText(R.string.product_photo);
        binding.rlBtnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //set loading true
                viewModel.isLoading().set(true);
                System.out.println("IMAGE SENT LOAD TRUE3");
                //freeze photo to image view
                freezePreviewToImageView(true);
                System.out.println("Clicked!");
                imageCapture.takePicture(executor,
                        new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public void onCaptureSuccess(@NonNull ImageProxy image) {
                        // Loading is cleared as soon as the frame arrives, before the view model
                        // processes it.
                        viewModel.isLoading().set(false);
                        System.out.println("IMAGE SENT LOAD FALSE1");
                        //call ViewModel on capture success
                        viewModel.onCaptureSuccess(image,CameraSteps.PRODUCT_SCAN);


                        super.onCaptureSuccess(image);

                        // Only message 1 is sent, with no 101, so the frozen still stays on
                        // screen. In the composition flow the queue is then empty, and
                        // executeCameraSteps takes its else branch.
                        mHandler.sendEmptyMessage(1);

                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        //call viewmodels on image capture error method
                        viewModel.onImageError(exception);

                        super.onError(exception);

                        Log.e("CameraCheckActivity", "Error while capturing!!!!!!!!!!!!1");

                    }
                });
            }
        });

        //capture button visible
        binding.rlBtnCapture.setVisibility(View.VISIBLE);
        // Runs each time the product step opens, including after the crop is confirmed.
        viewModel.showAlert();

    }

    /**
     * Peeks first so an empty queue reaches the else branch instead of polling. Each call consumes
     * exactly one step, except BARCODE_CHECK, which recurses to the next one.
     */
    private void executeCameraSteps() {
        System.out.println("EXECUTE!");
        if (cameraSteps.peek() != null) {
            switch (cameraSteps.poll()) {
                case BARCODE_SCAN:
                    setupBarcodeScan();
                    break;
                case BARCODE_CHECK:
                    executeCameraSteps();
                    break;
                case COMPOSITION_SCAN:
                    setupCompositionScan();
                    break;
                case COMPSITION_CROP:
                    setupCompositionCrop();
                    break;
                case PRODUCT_SCAN:
                    setupProductScan();
                    break;
                default:
                    Log.e("CameraCheckActivity", "Switch-case got a default!");
                    break;
            }
        } else {
            System.out.println("Обработка не завершена! Выход через exception!");
        }

    }

    /**
     * Check if the camera permission has been granted
     */
    private boolean allPermissionsGranted() {
        // Camera is the only permission requested, so this one check decides both startup and the
        // permission result.
        if (checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            // The camera starts only once permission is granted. Otherwise the dialog is added and
            // its button finishes the activity; commitAllowingStateLoss lets the add go through
            // even if state has already been saved.
            if (requestCode == REQUEST_CODE_PERMISSIONS) {
                // Rechecks the live permission state instead of reading grantResults.
                if (allPermissionsGranted()) {
                    startCamera();
                } else {
                    //show alert from nice message dialog
                    DialogFragment newFragment = new NiceMessageDialog();
                    Bundle args = new Bundle();
                    args.putString("type","alert");
                    args.putString("message","У вас отсутствует разрешение на использование камеры.");
                    //finish activity when the alert is read
                    args.putBoolean("finish", true);
                    newFragment.setArguments(args);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(newFragment, "NiceMessageDialog")
                            .commitAllowingStateLoss();
                }
            }
    }
    /**
     * Matches the code used in onCreate's requestPermissions, so only this request is handled in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSIONS = 1001;
    private void startCamera() {
        // The provider arrives asynchronously. Its listener runs on the main executor, so binding,
        // creating the handler and updating views all happen on the main thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
                //определяем код камеры:
               setupPreviewAccordingToCode(getIntent().getIntExtra(CHECK_CODE,1));
            } catch (ExecutionException | InterruptedException e) {
                // Without a camera nothing can be shot: logged, and the screen closes as on a
                // capture error.
                Log.e("CameraCheckActivity", "Camera is not available", e);
                // Reached when getting the camera provider fails or is interrupted.
                finish();
            }
        }, ContextCompat.getMainExecutor(this));


    }



    /**
     * Writes a JPEG at quality 100 into saved_images under the external storage root, named by the
     * current time to the second. A file with the same name from that second is deleted first.
     */
    private void saveImage(Bitmap bitmap) {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/saved_images");
        myDir.mkdirs();
        String fname = "Shutta_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists()) file.delete();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preparing preview for getting bitmap
     *
     * @param cameraProvider the camera provider
     */
    void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        // Binds three use cases to the activity lifecycle, so CameraX starts and stops them with
        // the activity. The back lens is required.
        Preview preview = new Preview.Builder()
                .build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        // Analysis and capture both target ROTATION_90, so captured frames are rotated to that
        // orientation rather than the display's.
        imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetRotation(Surface.ROTATION_90)
                .build();

        // The HDR extension must be enabled on the builder before build() for its settings to
        // apply to the capture use case.
        ImageCapture.Builder builder = new ImageCapture.Builder();
        //HDR vendor extension
        HdrImageCaptureExtender hdrImageCaptureExtender = HdrImageCaptureExtender.create(builder);

        // Query if extension is available.
        if (hdrImageCaptureExtender.isExtensionAvailable(cameraSelector)) {
            // Enable the extension if available.
            hdrImageCaptureExtender.enableExtension(cameraSelector);
        }
        imageCapture = builder
                .setTargetRotation(Surface.ROTATION_90)
                .build();

        // Routes preview frames into previewView, which freezePreviewToImageView later reads with
        // getBitmap.
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        //ADD CAMERA
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);


    }



    //rotation bitmap method
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        // Returns a new bitmap with bilinear filtering. A 90 or 270 degree turn swaps the sides,
        // so a 4000x3000 source becomes 3000x4000.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }




    /**
     * Capture callbacks run one at a time on this thread, in the order they complete. The executor
     * is shut down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Already queued callbacks still run after shutdown, but no new tasks are accepted.
        executor.shutdown();
    }


}
