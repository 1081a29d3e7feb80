/*
 * Turns camera captures into bitmaps for a product check with three steps: a barcode photo, a
 * composition photo and a product photo. A barcode photo goes to an ML Kit scanner, and the scan
 * task is handed to a Continuation supplied by the caller. A composition photo is stored rotated.
 * A product photo is stored rotated, then both stored photos are encoded and uploaded along with
 * any barcode set earlier through setPassBarcode. sendBarCode looks a barcode up through the
 * repository and records the outcome in static MainActivity fields before finishing the screen.
 * The isLoading flag and the two bitmap fields are shared between these paths. The composition
 * photo must therefore be stored before the product step runs.
 */
package ru.oblavia.android.ui.cameraCheck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.Continuation;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.realm.RealmPropertyString;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.repository.request.InspectionInfoRequest;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.util.rate.RateUtil;

public class CameraCheckViewModel extends BaseViewModel<CameraCheckMvvm.MView>
        implements CameraCheckMvvm.ViewModel {
    /**
     * Holds the composition capture until the product capture triggers the upload; setPhotoBitmap
     * and getPhotoBitmap expose it as index 1.
     */
    private Bitmap compositionBitmap;
    /**
     * Holds the product capture, exposed as index 2; it is replaced by its shrunken copy just
     * before encoding.
     */
    private Bitmap productBitmap;
    private Context context;
    private Navigator navigator;
    private Repository repository;
    private LiveData<Account> accountLiveData;
    /**
     * Owns the upload and barcode-lookup subscriptions so that detachView can cancel them
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    BarcodeScannerOptions options;
    BarcodeScanner scanner;
    /**
     * Bound by the view to show a waiting state; each capture or request path sets it to true
     * before starting its work.
     */
    private ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * Upper bound in pixels for the longer side of the product photo before upload.
     */
    private int maxSideLength = 1024;

    /**
     * Barcode attached to the next upload; prepareAndSendToServer resets it to null after one use.
     */
    public String passBarcode = null;

    @Inject
    public CameraCheckViewModel(@ActivityContext Context context,
                                Navigator navigator,
                                Repository repository) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
        // Later reads of getValue() depend on the account having been loaded into this LiveData,
        // since they dereference it directly.
        this.accountLiveData = repository.getCurrentAccountLiveData();

        // Restricts detection to these seven formats, so codes in other symbologies are not
        // reported.
        options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                        Barcode.FORMAT_QR_CODE,
                        Barcode.FORMAT_AZTEC,
                        Barcode.FORMAT_EAN_8,
                        Barcode.FORMAT_EAN_13,
                        Barcode.FORMAT_CODE_128,
                        Barcode.FORMAT_UPC_A,
                        Barcode.FORMAT_UPC_E)
                .build();

        // One scanner client is built here and reused for every barcode capture.
        scanner = BarcodeScanning.getClient(options);
    }

    /**
     * Рассматривает полученную камерой фоторгафию
     *
     * @param image     - фоторгафия
     * @param cameraStep - имя этапа камеры для которой надо сделать фоторгафию (BARCODE_SCAN, COMPOSITION_SCAN или PRODUCT_SCAN)
     * @param objects   - для BARCODE_SCAN первым элементом передаётся Continuation для результата сканирования
     */
    @Override
    public void onCaptureSuccess(ImageProxy image, CameraSteps cameraStep, Object... objects) {
        //проверяем этап камеры и в зависимости от этого работаем с полученной фоторгафией в нужном режиме

        switch (cameraStep) {
            case BARCODE_SCAN:

                //isLoading показать/убрать статус ожиданию
                isLoading().set(true);

                // The loading flag is cleared before each early return so the view does not stay
                // in its waiting state.
                if (image == null) {
                    isLoading().set(false);
                    showMessage("Произошла ошибка!\nImage is null!");
                    return;
                }

                @SuppressLint("UnsafeOptInUsageError")
                Bitmap imageBitmap;

                // YUV frames need an NV21-to-JPEG round trip, while any other format is treated as
                // already-encoded JPEG bytes.
                if (image.getFormat() == ImageFormat.YUV_420_888) imageBitmap = imageProxyToBitmapNew(image);
                else imageBitmap = imageProxyToBitmap(image);

                if (imageBitmap == null) {
                    isLoading().set(false);
                    showMessage("Произошла ошибка!\nimageBitmap is null!");
                    return;
                }

                //Метод фабрики для создания InputImage из объекта Bitmap
                InputImage imageInput = InputImage.fromBitmap(imageBitmap, image.getImageInfo().getRotationDegrees());
                // The capture's rotation is passed to ML Kit instead of rotating the bitmap, so
                // the scanner itself corrects the orientation.
                if (imageInput == null) {
                    isLoading().set(false);
                    showMessage("Произошла ошибка!\nimageInput is null!");
                    return;
                }

                // The three listeners only log, and the finished Task, whether it succeeded or
                // failed, is passed to the Continuation in objects[0], which decides what happens
                // with the result; a BARCODE_SCAN call therefore needs a Continuation as its first
                // extra argument.
                scanner.process(imageInput)
                        .addOnSuccessListener(barcodes -> {
                            for (Barcode barcode : barcodes) {
                                Log.d("Barcodes", "BARCODE DETECTED: " + barcode.getRawValue());
                            }
                        })
                        .addOnFailureListener(e -> {
                            Log.d("Barcodes", "NO BARCODEs DETECTED!" + e.getMessage());
                            Log.d("Barcodes", "Barcode not found");
                        })
                        .addOnCompleteListener(task -> {
                            Log.d("Barcodes", "BARCODE DETECT COMPLETED!");
                        })
                        .continueWith((Continuation) objects[0]);

                break;
            case COMPOSITION_SCAN:
                // Unlike the barcode step, this step shows no loading state and sends nothing; it
                // only keeps the rotated photo for the later product step.
                if (image.getFormat() == ImageFormat.YUV_420_888) imageBitmap = imageProxyToBitmapNew(image);
                else imageBitmap = imageProxyToBitmap(image);

                // A fixed 90-degree turn is used here rather than the capture's reported rotation.
                compositionBitmap = rotateBitmap(imageBitmap, 90);
                break;
            case PRODUCT_SCAN:
                isLoading().set(true);
                if (image.getFormat() == ImageFormat.YUV_420_888) imageBitmap = imageProxyToBitmapNew(image);
                else imageBitmap = imageProxyToBitmap(image);

                // The product photo is stored the same way as the composition photo, then both are
                // sent together.
                productBitmap = rotateBitmap(imageBitmap, 90);
                //когда сфоткали продукт можно вызвать метод подготовки и отправки данных на сервер
                prepareAndSendToServer();
                break;
        }
    }

    /**
     * Поворачивает на нужный угол переданный Bitmap
     * @param source - Bitmap который надо повернуть
     * @param angle - угол поворота в градусах
     * @return повренутый Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        // With a 90-degree angle the width and height swap, e.g. a 640x480 source becomes 480x640;
        // the final argument turns on bilinear filtering.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void showAlert() {
        // The tip is shown only when the current account's flag asks for it.
        if (accountLiveData.getValue().isShowAlertPhotoProduct()) {
            DialogFragment dialog = new NiceMessageDialog();
            Bundle bundle = new Bundle();
            bundle.putString("type", "alert_check_product");
            bundle.putString("message", "Убедитесь что в поле зрения камеры не попадают другие косметические продукты (товары)!\n" +
                    "Снимите продукт так, как Вы хотите видеть его в истории своих проверок.");
            dialog.setArguments(bundle);
            dialog.show(navigator.getMyFragmentManager(), "NiceMessageDialog");
        }
    }


    /**
     * Выбор метода зависит от формата изображения (ImageFormat.YUV_420_888 или JPEG)
     **/

    @SuppressLint("UnsafeOptInUsageError")
    private Bitmap imageProxyToBitmap(@NonNull ImageProxy image) {
        // For JPEG captures, plane 0 holds the whole compressed file, so its bytes can go straight
        // to BitmapFactory, which returns null if they cannot be decoded.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.capacity()];
        buffer.get(bytes);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null);
    }

    @SuppressLint("UnsafeOptInUsageError")
    private Bitmap imageProxyToBitmapNew(ImageProxy image) {

        // Builds an NV21 array: all Y bytes first, followed by the bytes of plane 2, which this
        // code treats as already holding interleaved VU pairs.
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer(); // Y
        ByteBuffer uBuffer = image.getPlanes()[2].getBuffer(); // VU

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize];

        yBuffer.get(nv21, 0, ySize);
        uBuffer.get(nv21, ySize, uSize);

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The frame is compressed to JPEG at quality 50 over the full frame and then decoded
        // again, giving an ARGB bitmap.
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 50, out);

        byte[] imageBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Scales the bitmap so its longer side is at most max_length while keeping the aspect ratio.
     * For example, 4000x3000 with a limit of 1024 gives ratio 3.90625, so the result is 1024x768;
     * 3000x4000 gives 768x1024 through the second branch.
     */
    private Bitmap checkAndShrinkBitmap(Bitmap bitmap, int max_length) {
        float ratio, width = bitmap.getWidth(), height = bitmap.getHeight();
        int newWidth, newHeight;
        // Once the first branch has run, the second one only fires if height still exceeds the
        // limit; for a square 2048x2048 the first branch yields 1024x1024 and the second check
        // then fails.
        if((width >= height) && (width > max_length)) {

            ratio = width / (float)max_length;
            width = (float)max_length;
            height = height / ratio;
        }
        if((width <= height) && (height > max_length)) {
            ratio = height / (float)max_length;
            height = (float)max_length;
            width = width / ratio;
        }
        // The float sizes are truncated, e.g. 1000x3001 with limit 1024 gives a width of about
        // 341.2, which becomes 341. Bitmaps already within the limit still go through
        // createScaledBitmap at their own size.
        newWidth = (int)width;
        newHeight = (int)height;
        Bitmap bitmap_min = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
        return bitmap_min;
    }

    @Override
    public void onImageError(ImageCaptureException imageCapturedException) {
        // A failed capture ends the camera screen after the exception and its stack trace are
        // logged.
        Log.e("CameraCheck", "Capture error: " + imageCapturedException.getMessage() + "\n" + Log.getStackTraceString(imageCapturedException));
        navigator.finishActivity();
    }


    /**
     * Convert Bitmap to BASE64 String
     **/
    private String convertBitmapToString(Bitmap bitmap) {
        String encodedImage;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes at full JPEG quality; Base64.DEFAULT wraps the output into lines, and that
        // wrapped text is what the upload receives.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArrayImage = baos.toByteArray();

        encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        return encodedImage;
    }

    @Override
    public void updateImage(int id, InspectionInfoRequest request) {
        // A successful update is ignored, and only a failure shows the server-error alert.
        disposable.add(repository.updateInspectionInfo(id, request)
                .subscribe(response -> {
                }, throwable -> showErrorServerAlert(navigator, context))
        );
    }

    @Override
    public InspectionResponse loadInspection(int id) {
        InspectionResponse inspection = new InspectionResponse();

        // The token is sent in the "Bearer <token>" form of an authorization header.
        String bearerString = "Bearer " + accountLiveData.getValue().getToken();

        repository.getInspection(bearerString, id)
                .subscribe(new DisposableSingleObserver<InspectionResponse>() {
                    @Override
                    public void onSuccess(@NonNull InspectionResponse inspectionResponse) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
        // The method returns right away without waiting for the request, and the subscription
        // callbacks do nothing with the response.
        return inspection;
    }

    private void prepareAndSendToServer() {
        // Only the product photo is scaled down to maxSideLength, so the composition photo is sent
        // at its captured size.
        productBitmap = checkAndShrinkBitmap(productBitmap, maxSideLength);
        addNewInspection(convertBitmapToString(compositionBitmap), convertBitmapToString(productBitmap), passBarcode);
        // Clearing the barcode keeps it from being attached to the next inspection.
        passBarcode = null;
    }

    private void addNewInspection(String ingredients, String product, String barcode) {
        isLoading().set(true);

        // If either encoded image is null or empty, the method returns with the loading flag still
        // set and sends nothing.
        if (ingredients == null || product == null || ingredients.isEmpty() || product.isEmpty())
            return;

        List<RealmPropertyString> data = new ArrayList<>();
        // Each image is wrapped as a JPEG data URI by prefixing its Base64 text.
        data.add(new RealmPropertyString("ingredients_image", "data:image/jpeg;base64," + ingredients));
        data.add(new RealmPropertyString("product_image", "data:image/jpeg;base64," + product));
        // The barcode entry is added only when the barcode is non-empty, and an empty barcode is
        // still logged by value.
        if (barcode != null && !barcode.isEmpty()) data.add(new RealmPropertyString("barcode", barcode));

        if(barcode != null) {
            Log.d("Barcodes", "BARCODE IS: " + barcode);
        } else {
            Log.d("Barcodes", "BARCODE IS: " + "NULL");
        }


        // Whether the upload succeeds or fails, the screen is finished with a result; on success
        // an added inspection is also recorded through RateUtil.
        compositeDisposable.add(repository.sendNewInspectionAc(data)
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.d("NiceMessageVM", "Image sent!");
                        RateUtil.INSTANCE.trackAddInspection(context);
                        navigator.finishActivityForResult();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showAlert(navigator, e.getMessage());
                        navigator.finishActivityForResult();
                    }
                }));
    }

    @Override
    public void detachView() {
        // Clearing the disposables cancels any upload or lookup in flight, so their callbacks
        // cannot touch the navigator after the view detaches.
        compositeDisposable.clear();
        super.detachView();
    }

    @Override
    public void goBack() {
        DialogFragment dialog = new NiceMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", "stop_scan");
        bundle.putString("title", "Проверка не завершена!");
        bundle.putString("message", "Вы уверены что хотите прервать процесс проверки?");
        dialog.setArguments(bundle);
        dialog.show(navigator.getMyFragmentManager(), "NiceMessageDialog");
    }

    /**
     * Отправляется запрос на получение данных со стороны сервера используя полученный barcode
     *
     * @param barcode - штрихкод
     */
    @Override
    public void sendBarCode(String barcode) {
        isLoading().set(true);

        compositeDisposable.add(repository.requestBarcodeSingle(barcode)
                .subscribeWith(new DisposableSingleObserver<InspectionResponse>() {
                    @Override
                    public void onSuccess(final InspectionResponse value) {
                        // A response with data means the barcode is known. A status of "error"
                        // sets MainActivity.checkError, and any other status stores the inspection
                        // id and sets startInspection; in both cases the screen finishes with a
                        // result.
                        if (value.getData() != null) {
                            //если в данных есть статус "error"
                            if (value.getData().getStatus().equals("error")) {
                                //поднять признак ошибки и закрыть
                                MainActivity.checkError = true;
                                navigator.finishActivityForResult();
                            } else {
                                //поднимаем признак, записываем Id проверки и закрываем
                                MainActivity.startInspection = true;
                                MainActivity.inspectionId = value.getData().getId();
                                navigator.finishActivityForResult();
                            }
                        } else {
                            // Without data, the first server error message is shown if the list
                            // has one; otherwise the not-found dialog is offered for this barcode.
                            if (value.getErrorsList() != null && value.getErrorsList().size() > 0) {
                                showAlert(navigator, value.getErrorsList().get(0));
                            } else {
                                onBarcodeNotFound(barcode);
                            }
                        }

                        // isLoading is cleared here and, after a failed request, in onError.
                        isLoading().set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorServerAlert(navigator, context);
                        isLoading().set(false);
                    }
                }));
    }

    private void showMessage(String message) {
        // Shows a plain message dialog on the navigator's fragment manager under the tag
        // "dialogMessage".
        MessageDialogFragment.newInstance(message).show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    @Override
    public void onBarcodeNotFound(String barcode) {
        // The barcode goes into the dialog arguments along with the title, so the dialog can act
        // on it.
        DialogFragment dialog = new NiceMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", "barcode_not_found");
        bundle.putString("title", "Продукт с штрих - кодом " + barcode + " не найден");
        bundle.putString("barcode", barcode);
        bundle.putString("message", "Ваши действия:");
        dialog.setArguments(bundle);
        FragmentManager fragmentManager = navigator.getMyFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "NiceMessageDialog");
        // commitAllowingStateLoss lets this run from an asynchronous callback even after the
        // activity has saved its state, at the risk of the dialog being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBarcodeNotDetected() {
        // Uses the same dialog and commit approach as onBarcodeNotFound but with a different type
        // and no barcode, for captures where the scanner found nothing.
        DialogFragment dialog = new NiceMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", "barcode_not_detected");
        bundle.putString("title", "На изображении не обнаружен штрих-код. Попробуйте повторить съемку.");
        bundle.putString("message", "Ваши действия:");
        dialog.setArguments(bundle);
        FragmentManager fragmentManager = navigator.getMyFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "NiceMessageDialog");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCancelClick(View view) {
        // Cancelling goes through the same confirmation dialog as going back rather than closing
        // the screen directly.
        goBack();
    }

    @Override
    public Bitmap getPhotoBitmap(int index) {
        // Index 1 returns the composition photo and index 2 the product photo; 0 and any other
        // value return null.
        switch (index) {
            case 0:
            default:
                return null;
            case 1:
                return compositionBitmap;
            case 2:
                return productBitmap;
        }
    }

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }

    @Override
    public void setPassBarcode(String barcode) {
        this.passBarcode = barcode;
    }

    @Override
    public void setPhotoBitmap(int index, Bitmap bitmap) {
        // Uses the same index mapping as getPhotoBitmap; unknown indexes are ignored without
        // storing anything.
        switch (index) {
            case 0:
            default:
                break;
            case 1:
                compositionBitmap = bitmap;
                break;
            case 2:
                productBitmap = bitmap;
                break;
        }
    }
}
