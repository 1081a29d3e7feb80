/*
 * Binding type for activity_law_info. It exposes the CoordinatorLayout root and a slot for a
 * LawInfoMvvm.ViewModel, while ActivityLawInfoBindingImpl supplies setVm and the rebinding logic.
 * Callers create it through inflate or bind, then call setVm so the screen's click handlers and
 * loading indicator follow that model.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.lawinfo.LawInfoMvvm;

public abstract class ActivityLawInfoBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Bindable
  protected LawInfoMvvm.ViewModel mVm;

  /**
   * The root is the only view exposed publicly; the clickable and loading views stay private to
   * the implementing subclass.
   */
  protected ActivityLawInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_law_info through inflateInternal. attachToRoot only has an effect
    // when root is non-null.
    return ViewDataBinding.<ActivityLawInfoBinding>inflateInternal(inflater, R.layout.activity_law_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root unattached; the caller must add getRoot() to
    // a window or parent.
    return ViewDataBinding.<ActivityLawInfoBinding>inflateInternal(inflater, R.layout.activity_law_info, null, false, component);
  }

  public static ActivityLawInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLawInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the result is cast because the base method returns
    // a ViewDataBinding.
    return (ActivityLawInfoBinding)bind(component, view, R.layout.activity_law_info);
  }

  /**
   * Implemented by ActivityLawInfoBindingImpl, which registers the model for change events and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable LawInfoMvvm.ViewModel vm);

  @Nullable
  public LawInfoMvvm.ViewModel getVm() {
    // Returns null until setVm has stored a model.
    return mVm;
  }
}
