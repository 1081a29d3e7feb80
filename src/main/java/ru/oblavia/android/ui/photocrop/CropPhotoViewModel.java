/*
 * Drives the crop screen: button handlers forward rotations to the view, and the done handler
 * takes the cropped bitmap from the view. It hands that bitmap to the profile screen through a
 * static field when the crop was opened from the profile, reports success through the navigator
 * and closes the screen. The loading flag starts true so the indicator shows until the view's load
 * callback clears it.
 */
package ru.oblavia.android.ui.photocrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.profile.ProfileActivity;

public class CropPhotoViewModel extends BaseViewModel<CropPhotoMvvm.MView>
    implements CropPhotoMvvm.ViewModel {

  private final Context context;
  private final Navigator navigator;
  private final AppApi appApi;
  private final AppRepo appRepo;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ObservableBoolean isLoading = new ObservableBoolean(true);

    private String type;

  @Inject public CropPhotoViewModel(@ActivityContext Context context, Navigator navigator, AppApi appApi,
                                    AppRepo appRepo) {
        this.context = context;
        this.navigator = navigator;
        this.appApi = appApi;
        this.appRepo = appRepo;
    }

    @Override public void attachView(CropPhotoMvvm.MView mView, Bundle savedInstanceState) {
        super.attachView(mView, savedInstanceState);
    }

    @Override
    public void onCancelCropClick(View view) {
      navigator.finishActivity();
    }

    @Override
    public void onRotateLeftClick(View view) {
        getView().rotateImage("left");
    }

    @Override
    public void onRotateRightClick(View view) {
        getView().rotateImage("right");
    }

    @Override
    public void onDoneCropClick(View view) {
      this.isLoading.set(true);

      saveFileCropped();
    }

    private void saveFileCropped() {
      Bitmap bitmapT = getView().getCroppedBitmap();

      // The bitmap is only passed on for the "profile" source; for other sources it is discarded
      // and only the result flag reaches the caller.
      if(getView().getTypeFrom().equals("profile")) {
        ProfileActivity.bitmap = bitmapT;
      }

      // The result is true only when the crop view produced a bitmap, so a null crop reports
      // failure while the screen still closes.
      navigator.setResultToActivity(bitmapT != null);

      navigator.finishActivity();

    }

    @Override public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }

    @Override
    public ObservableBoolean isLoading() {
        return this.isLoading;
    }

}
