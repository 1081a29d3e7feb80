/*
 * Profile screen where the user changes the display name and picks a new avatar. A name is
 * validated here and handed to the view model's sendName. An avatar goes from the gallery chooser
 * to the crop screen, then is uploaded as Base64 JPEG through updateProfilePhoto. The gallery is
 * opened through an Action that first secures the storage permission. The pending Action waits in
 * currentAction until onRequestPermissionsResult resumes it. onActivityResult routes each
 * returning request by its code, and the cropped image is read from the static bitmap field rather
 * than from the result Intent.
 */
package ru.oblavia.android.ui.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityProfileBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.util.ImageFilePath;
import ru.oblavia.android.util.KeyBoard;

@PerActivity
public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfileMvvm.ViewModel> implements ProfileMvvm.MView {

    /**
     * GET_CAMERA_PERMISSION is tested as a bit mask on mTakeImageState in onResume. GET_PHOTO is
     * the value stored there whenever an image pick starts; these are state values, not request
     * codes.
     */
    public static final int GET_CAMERA_PERMISSION = 2;
    public static final int GET_PHOTO = 1;
    /**
     * Request code the view model passes when opening the crop screen, so the crop result lands in
     * the CROP_PHOTO branch of onActivityResult.
     */
    public static final int CROP_PHOTO = 77;
    public static final long MAX_FILE_SIZE = 15728640;
    /**
     * REQUEST_PICTURE is the chooser's activity request code and REQUEST_FILE the permission
     * request code. They belong to separate numbering spaces from the state flags above, so
     * sharing the value 1 with GET_PHOTO causes no clash.
     */
    private static final int REQUEST_PICTURE = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_FILE = 3;
    protected static String mCurrentPhotoPath;
    public static Uri uri = null;
    /**
     * The CROP_PHOTO branch reads the image from this static field when is_cropped is true, not
     * from the result Intent.
     */
    public static Bitmap bitmap = null;
    /**
     * Действие, ожидающее получения разрешения
     */
    private Action currentAction = null;
    /**
     * Состояние захвата изображения
     */
    private int mTakeImageState;
    /**
     * The last avatar encoded for upload; it stays empty until a crop succeeds.
     */
    private String photoBase64 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_profile);
        transparentStatusAndNavigation();

        // Returning false leaves the event unconsumed, so the IME's default DONE handling still
        // runs after focus is cleared.
        binding.editTextName.setOnEditorActionListener((TextView textView, int id, KeyEvent keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                binding.editTextName.clearFocus();
            }
            return false;
        });

    }

    /**
     * Reached through the view model's onSaveClick. Only emptiness is checked, so a name made of
     * spaces passes. On failure the field gets the error, the focus and the keyboard, and nothing
     * is sent.
     */
    @Override
    public void checkData() {

        // Reset errors.
        binding.editTextName.setError(null);
        // Store the entered name.
        String name = binding.editTextName.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check that the name is not empty.
        if (TextUtils.isEmpty(name)) {
            binding.editTextName.setError(string(R.string.error_field_required));
            focusView = binding.editTextName;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't send the name and focus the
            // form field with an error.
            if (focusView != null) {
                focusView.requestFocus();
                // The cast holds because focusView is only ever assigned editTextName.
                KeyBoard.showSoftKeyboard(this, (EditText) focusView);
            }
        } else {
            KeyBoard.hideSoftKeyboard(this);

            viewModel.sendName(name);

        }
    }


    /**
     * Reached through onUploadPhotoClick. The chooser opens at once if READ_EXTERNAL_STORAGE is
     * already granted; otherwise it opens later from onRequestPermissionsResult, which on API 33
     * and up proceeds even without the grant.
     */
    @Override
    public void getImageFromGallery(){
        startAction(new Action(this::startIntentGallery, REQUEST_FILE, Manifest.permission.READ_EXTERNAL_STORAGE));
    }


    private void startIntentGallery() {
        setTakeImageState(GET_PHOTO);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The pick comes back to onActivityResult under REQUEST_PICTURE.
        startActivityForResult(Intent.createChooser(intent, "Выберите изображение"), REQUEST_PICTURE);
    }

    /**
     * Replaces any pending action and runs it once. That first run either opens the gallery
     * directly or requests the permission and waits for onRequestPermissionsResult to run the same
     * Action again.
     */
    private void startAction(Action action) {
        currentAction = action;
        setTakeImageState(GET_PHOTO);
        if (currentAction != null) {
            currentAction.run();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICTURE) {
                // получаем изображение из галереи
                Uri contentURI = data.getData();
                // Turns the content URI into a file path. When no path is found the pick is
                // dropped silently and the crop screen never opens.
                String path = ImageFilePath.getPath(CBApp.getInstance(), contentURI);

                if (path != null) {
                    // This local uri shadows the static field of the same name, which is left
                    // untouched.
                    Uri uri = Uri.fromFile(new File(path));
                    viewModel.goToCropPhoto(uri.toString());
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // получаем изображение с камеры
                viewModel.goToCropPhoto(Uri.fromFile(new File(mCurrentPhotoPath)).toString());
            } else if (requestCode == CROP_PHOTO) {
                // Defaults to false when the extra is absent, which leads to the error message
                // branch.
                boolean isCropped = data.getBooleanExtra("is_cropped", false);
                if (isCropped) {
                    photoBase64 = ConvertBitmapToString(bitmap);
                    binding.roundedMainPhoto.setImageBitmap(bitmap);
                    binding.roundedMainPhoto.setVisibility(View.VISIBLE);
                    viewModel.updateProfilePhoto(photoBase64);
                } else {
                    viewModel.showMessage("Что-то пошло не так!\nПопробуйте ещё раз.");
                }
            }
        }
    }

    /**
     * Compresses to JPEG at quality 90, then encodes with Base64.DEFAULT, which wraps the output
     * in lines of 76 characters ending with a newline. The view model prefixes the result with a
     * data URI header before sending.
     */
    private String ConvertBitmapToString(Bitmap bitmap){
        String encodedImage;
        ByteArrayOutputStream baos=new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,90, baos);
        byte[] b=baos.toByteArray();
        encodedImage= Base64.encodeToString(b, Base64.DEFAULT);
        return encodedImage;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_FILE: {
                // On API 33 and up (S_V2 < SDK_INT), READ_EXTERNAL_STORAGE is not granted, but
                // ACTION_GET_CONTENT needs no such permission, so the action proceeds anyway.
                // Index 0 is the single permission the Action requested. An interrupted request
                // returns no results.
                if (currentAction != null && (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || Build.VERSION_CODES.S_V2 < Build.VERSION.SDK_INT)) {
                    currentAction.setRequestPermissionState(true);
                    // new Handler() binds to the calling thread's looper, the main thread here,
                    // and the body runs 100 ms later. Since sendRequest and requestPermissionState
                    // are both true by then, run() goes straight to the gallery intent.
                    // currentAction is then cleared, so a later result cannot run it again.
                    new Handler().postDelayed(() -> {
                        setTakeImageState(GET_PHOTO);
                        currentAction.run();
                        currentAction = null;
                    }, 100);
                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyBoard.hideSoftKeyboard(this);


        // Example: state 3 (both bits) becomes 1, while state 1 from a gallery pick, or any state
        // without bit 2, becomes 0. A set camera bit therefore survives one extra resume before
        // the state resets.
        if ((mTakeImageState & GET_CAMERA_PERMISSION) != 0)
            mTakeImageState &= ~GET_CAMERA_PERMISSION;
        else
            mTakeImageState = 0;
    }

    /**
     * Declared by ProfileMvvm.MView so the view model's onBackClick can call it; it only defers to
     * the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setTakeImageState(int state) {
        mTakeImageState = state;
    }

    /**
     * Wraps a task behind one runtime permission. The first run() either executes the task
     * (permission already held) or issues the request and sets sendRequest. Any later run()
     * executes the task only after setRequestPermissionState(true).
     */
    class Action implements Runnable {
        private Runnable mAction;
        private boolean requestPermissionState = false;
        private int requestPermissionId;
        private String perrmision;
        private boolean sendRequest = false;

        private Action(Runnable action, int requestPermissionId, String perrmision) {
            this.mAction = action;
            this.requestPermissionId = requestPermissionId;
            this.perrmision = perrmision;
        }

        /**
         * Returns true only when the permission is already granted. Otherwise it requests the
         * permission under requestPermissionId, whose answer arrives in
         * onRequestPermissionsResult, and returns false.
         */
        private boolean enablePermission(String s) {
            if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this, s)) {
                    requestPermissions(new String[]{s}, requestPermissionId);
                } else {
                    requestPermissions(new String[]{s}, requestPermissionId);
                }
                return false;
            }
            return true;
        }

        @Override
        public void run() {
            if (!sendRequest) {
                if (enablePermission(perrmision)) {
                    mAction.run();
                } else {
                    sendRequest = true;
                }
            } else {
                // If the request was denied, requestPermissionState stays false and this second
                // run does nothing.
                if (requestPermissionState) {
                    mAction.run();
                }
            }
        }

        private void setRequestPermissionState(boolean state) {
            requestPermissionState = state;
        }
    }
}
