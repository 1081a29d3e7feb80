package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

/**
 * Binding for R.layout.dialog_photo_view: the photo and the close button. It declares no
 * bindable variable.
 */
public abstract class DialogPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlBtnClose;

  protected DialogPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout rlBtnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rlBtnClose = rlBtnClose;
  }

  @NonNull
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoViewBinding>inflateInternal(inflater, R.layout.dialog_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoViewBinding>inflateInternal(inflater, R.layout.dialog_photo_view, null, false, component);
  }

  public static DialogPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_photo_view layout, because the result is
    // cast to this type.
    return (DialogPhotoViewBinding)bind(component, view, R.layout.dialog_photo_view);
  }
}
