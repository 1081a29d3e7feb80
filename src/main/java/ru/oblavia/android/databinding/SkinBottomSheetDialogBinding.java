package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

/**
 * Binding for R.layout.skin_bottom_sheet_dialog: the sheet frame and the close button. It
 * declares no bindable variable.
 */
public abstract class SkinBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetFrameLayout;

  @NonNull
  public final RelativeLayout skinBtnClose;

  protected SkinBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetFrameLayout, RelativeLayout skinBtnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFrameLayout = bottomSheetFrameLayout;
    this.skinBtnClose = skinBtnClose;
  }

  @NonNull
  public static SkinBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkinBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkinBottomSheetDialogBinding>inflateInternal(inflater, R.layout.skin_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SkinBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkinBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkinBottomSheetDialogBinding>inflateInternal(inflater, R.layout.skin_bottom_sheet_dialog, null, false, component);
  }

  public static SkinBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SkinBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated skin_bottom_sheet_dialog layout, because the result is
    // cast to this type.
    return (SkinBottomSheetDialogBinding)bind(component, view, R.layout.skin_bottom_sheet_dialog);
  }
}
