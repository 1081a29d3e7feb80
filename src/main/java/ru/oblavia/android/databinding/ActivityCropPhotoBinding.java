/*
 * Exposes the views of R.layout.activity_crop_photo together with one bindable variable, a
 * CropPhotoMvvm.ViewModel kept in mVm. The inflate and bind factories supply the default binding
 * component when none is given and hand the layout id to ViewDataBinding, which builds the
 * concrete subclass. getVm only returns the stored field, while setVm is abstract, so storing the
 * model and scheduling the rebind belong to the subclass. Callers set the view model after
 * creating the binding; until then getVm returns null.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.photocrop.CropPhotoMvvm;

public abstract class ActivityCropPhotoBinding extends ViewDataBinding {
  /**
   * The four image buttons are the ones whose click listeners the subclass points at the view
   * model's handlers.
   */
  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnRotateLeft;

  @NonNull
  public final ImageButton btnRotateRight;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Third-party crop widget; this class only holds the reference and does no image handling
   * itself.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected CropPhotoMvvm.ViewModel mVm;

  /**
   * View arguments are assigned in declaration order; mVm is left unset here and gets its value
   * only through setVm.
   */
  protected ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCancel, ImageButton btnDone, ImageButton btnRotateLeft,
      ImageButton btnRotateRight, CoordinatorLayout coordinatorLayout, CropImageView cropImageView,
      RelativeLayout layoutRoot, RelativeLayout rlFooter, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.coordinatorLayout = coordinatorLayout;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.rlFooter = rlFooter;
    this.viewDivider = viewDivider;
  }

  /**
   * Uses the default component; attachToRoot true adds the new hierarchy to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crop_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return ActivityCropPhotoBinding for the
    // fixed crop-photo layout.
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and no attaching, leaving the root view parentless.
   */
  @NonNull
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crop_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, null, false, component);
  }

  /**
   * The view has to be the root of activity_crop_photo, because that layout id is passed to the
   * lookup.
   */
  public static ActivityCropPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCropPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropPhotoBinding)bind(component, view, R.layout.activity_crop_photo);
  }

  /**
   * Returns whatever setVm stored last, or null if it was never called.
   */
  @Nullable
  public CropPhotoMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * Left abstract so the subclass can register the model for change tracking and request a rebind
   * when it is replaced.
   */
  public abstract void setVm(@Nullable CropPhotoMvvm.ViewModel vm);
}
