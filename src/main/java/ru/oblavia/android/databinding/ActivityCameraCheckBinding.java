/*
 * Gives typed access to the views of the activity_camera_check layout and holds the
 * CameraCheckMvvm.ViewModel bound to it. Among the views are a CameraX PreviewView, a
 * CropImageView, two RealtimeBlurView overlays, a ProgressBar and several header rows. The static
 * inflate and bind methods pass the layout id to the data binding library, which creates the
 * concrete subclass. That subclass finds each view, passes it to the protected constructor, and
 * implements setVm to listen to the model and schedule a rebind. After setVm, changes the model
 * reports reach the views on the next binding pass; other code works with the views through the
 * public fields.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.theartofdev.edmodo.cropper.CropImageView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm;

public abstract class ActivityCameraCheckBinding extends ViewDataBinding {
  /**
   * blurView and blurViewBottom are separate instances; only blurView's visibility is driven by
   * the bound model's loading flag.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final RealtimeBlurView blurViewBottom;

  /**
   * Its visibility follows vm.isLoading in the binding pass, so a value set by hand can be
   * overwritten the next time the model, its loading flag or the whole binding is invalidated.
   */
  @NonNull
  public final RelativeLayout cameraLoading;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView iconCaptureComposition;

  @NonNull
  public final ImageView iconCaptureProduct;

  @NonNull
  public final ImageView iconCropComposition;

  @NonNull
  public final ImageView iconFocus;

  @NonNull
  public final ImageView iconPhotoProduct;

  @NonNull
  public final ImageView iconStepBarcode;

  @NonNull
  public final ImageView imageCapture;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout rlBlurView;

  @NonNull
  public final RelativeLayout rlBtnCapture;

  @NonNull
  public final RelativeLayout rlBtnRetake;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopCaptureComposition;

  @NonNull
  public final RelativeLayout rlTopCaptureProduct;

  @NonNull
  public final RelativeLayout rlTopCropComposition;

  @NonNull
  public final RelativeLayout rlTopPhotoProduct;

  @NonNull
  public final RelativeLayout rlTopScanBarcode;

  @NonNull
  public final TextView textAnalyzes;

  @NonNull
  public final TextView textCaptureDone;

  @NonNull
  public final TextView textSeconds;

  @NonNull
  public final TextView textTitle;

  /**
   * Set through setVm; null until then, and getVm returns it as stored.
   */
  @Bindable
  protected CameraCheckMvvm.ViewModel mVm;

  /**
   * Views arrive in alphabetical field order, each cast from the array the subclass fills while
   * scanning the inflated tree. Neighbouring parameters often share a type, such as the run of
   * ImageViews and of RelativeLayouts, so a mismatched order would still compile yet store the
   * wrong view in a field.
   */
  protected ActivityCameraCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, RealtimeBlurView blurViewBottom, RelativeLayout cameraLoading,
      CoordinatorLayout coordinatorLayout, CropImageView cropView, ImageView iconCaptureComposition,
      ImageView iconCaptureProduct, ImageView iconCropComposition, ImageView iconFocus,
      ImageView iconPhotoProduct, ImageView iconStepBarcode, ImageView imageCapture,
      PreviewView previewView, ProgressBar progressCircular, RelativeLayout rlBlurView,
      RelativeLayout rlBtnCapture, RelativeLayout rlBtnRetake, RelativeLayout rlContainer,
      RelativeLayout rlRoot, RelativeLayout rlTopCaptureComposition,
      RelativeLayout rlTopCaptureProduct, RelativeLayout rlTopCropComposition,
      RelativeLayout rlTopPhotoProduct, RelativeLayout rlTopScanBarcode, TextView textAnalyzes,
      TextView textCaptureDone, TextView textSeconds, TextView textTitle) {
    // The local field count tells the base class how many observable slots to track; the subclass
    // passes 2, one for the model and one for its loading flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.blurViewBottom = blurViewBottom;
    this.cameraLoading = cameraLoading;
    this.coordinatorLayout = coordinatorLayout;
    this.cropView = cropView;
    this.iconCaptureComposition = iconCaptureComposition;
    this.iconCaptureProduct = iconCaptureProduct;
    this.iconCropComposition = iconCropComposition;
    this.iconFocus = iconFocus;
    this.iconPhotoProduct = iconPhotoProduct;
    this.iconStepBarcode = iconStepBarcode;
    this.imageCapture = imageCapture;
    this.previewView = previewView;
    this.progressCircular = progressCircular;
    this.rlBlurView = rlBlurView;
    this.rlBtnCapture = rlBtnCapture;
    this.rlBtnRetake = rlBtnRetake;
    this.rlContainer = rlContainer;
    this.rlRoot = rlRoot;
    this.rlTopCaptureComposition = rlTopCaptureComposition;
    this.rlTopCaptureProduct = rlTopCaptureProduct;
    this.rlTopCropComposition = rlTopCropComposition;
    this.rlTopPhotoProduct = rlTopPhotoProduct;
    this.rlTopScanBarcode = rlTopScanBarcode;
    this.textAnalyzes = textAnalyzes;
    this.textCaptureDone = textCaptureDone;
    this.textSeconds = textSeconds;
    this.textTitle = textTitle;
  }

  public abstract void setVm(@Nullable CameraCheckMvvm.ViewModel vm);

  @Nullable
  public CameraCheckMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params, with true the inflated root is added to it.
   */
  @NonNull
  public static ActivityCameraCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraCheckBinding>inflateInternal(inflater, R.layout.activity_camera_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityCameraCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraCheckBinding>inflateInternal(inflater, R.layout.activity_camera_check, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating; the view must be the root inflated from
   * activity_camera_check.
   */
  public static ActivityCameraCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraCheckBinding)bind(component, view, R.layout.activity_camera_check);
  }
}
