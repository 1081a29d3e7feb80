/*
 * Screen that loads an image from a URI passed in the launch bundle into a crop view and lets the
 * user rotate and crop it. The bundle's "from" value picks the crop shape and is read back by the
 * view model, which calls rotateImage, getCroppedBitmap and getTypeFrom on this view when buttons
 * are pressed. The load callback clears the view model's loading flag once loading ends, whether
 * it succeeded or failed.
 */
package ru.oblavia.android.ui.photocrop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityCropPhotoBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;

@PerActivity
public class CropPhotoActivity extends BaseActivity<ActivityCropPhotoBinding, CropPhotoMvvm.ViewModel>
    implements CropPhotoMvvm.MView {

  public Uri mImageUri;
  public String typeFrom;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setAndBindContentView(savedInstanceState, R.layout.activity_crop_photo);
    transparentStatusAndNavigation();

    Bundle data = getIntent().getBundleExtra(BaseActivity.EXTRA_ARG);
    mImageUri = Uri.parse(data.getString("uri"));

    // Defaults to "profile" when the bundle has no "from" key, so the circular crop applies unless
    // another value is passed.
    this.typeFrom = data.getString("from", "profile");

    if(this.typeFrom.equals("profile")) {
      binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
    }else{
      binding.cropImageView.setCropMode(CropImageView.CropMode.FREE);
    }

    // Caps the cropped output at 1000 by 1000 pixels.
    binding.cropImageView.setOutputMaxSize(1000, 1000);

    binding.cropImageView.startLoad(mImageUri, mLoadCallback);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void rotateImage(String rotate) {
    // Only "left" and "right" are acted on; any other string leaves the image unrotated.
    if(rotate.equals("left")) {
        binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    }else if(rotate.equals("right")){
        binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }
  }

  private void showMessage(String msg) {
    MessageDialogFragment.newInstance(msg).show(getSupportFragmentManager(), "dialogMessage");
  }

  private final LoadCallback mLoadCallback = new LoadCallback() {
    @Override public void onSuccess() {
      showMessage(getResources().getString(R.string.image_loaded));
      viewModel.isLoading().set(false);
    }

    @Override public void onError(Throwable e) {
      showMessage(getResources().getString(R.string.error_occured));
      viewModel.isLoading().set(false);
    }
  };

  @Override
  public Bitmap getCroppedBitmap() {
    return binding.cropImageView.getCroppedBitmap();
  }

  /**
   * Returns the URI the image was loaded from, not a new file holding the crop.
   */
  @Override public Uri getCroppedUri() {
    return binding.cropImageView.getSourceUri();
  }

  @Override
  public String getTypeFrom() {
    return this.typeFrom;
  }

}
