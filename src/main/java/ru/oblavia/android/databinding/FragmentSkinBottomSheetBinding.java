/*
 * Declares the typed view holder for the skin bottom sheet layout, which a subclass fills by
 * mapping the inflated views into the three final fields. Callers get an instance from one of the
 * inflate overloads, or from bind on a root that is already inflated, and then pass the view model
 * to setVm, which the subclass implements. getVm only reads back mVm.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm;

/**
 * Binding for the fragment_skin_bottom_sheet layout: the sheet's frame, the first skin button and
 * the close button are exposed, and the view model is kept in mVm.
 */
public abstract class FragmentSkinBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetFrameLayout;

  @NonNull
  public final Button btnNormal;

  @NonNull
  public final RelativeLayout skinBtnClose;

  @Bindable
  protected SkinBottomSheetMvvm.ViewModel mVm;

  /**
   * Stores the three views that the subclass has already located; _localFieldCount tells the base
   * class how many observable slots the subclass watches.
   */
  protected FragmentSkinBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetFrameLayout, Button btnNormal, RelativeLayout skinBtnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFrameLayout = bottomSheetFrameLayout;
    this.btnNormal = btnNormal;
    this.skinBtnClose = skinBtnClose;
  }

  /**
   * Abstract here, so whether mVm gets stored depends on the subclass; getVm returns mVm as it
   * stands, which is null until something assigns it.
   */
  public abstract void setVm(@Nullable SkinBottomSheetMvvm.ViewModel vm);

  @Nullable
  public SkinBottomSheetMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSkinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_skin_bottom_sheet through the shared data binding path; with
    // attachToRoot false, root only supplies the layout parameters.
    return ViewDataBinding.<FragmentSkinBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_skin_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentSkinBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_skin_bottom_sheet, null, false, component);
  }

  public static FragmentSkinBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkinBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_skin_bottom_sheet; the layout id lets the base bind
    // pick the binding class to build, and the result is cast to this type.
    return (FragmentSkinBottomSheetBinding)bind(component, view, R.layout.fragment_skin_bottom_sheet);
  }
}
