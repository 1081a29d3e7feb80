/*
 * Gives typed access to the recovery layout's coordinator and e-mail field, plus one view model
 * variable kept in mVm. Every static inflate and bind overload ends in ViewDataBinding, which
 * builds the concrete subclass for R.layout.activity_recovery. That subclass implements setVm, and
 * getVm reads back what it stored.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.recovery.RecoveryMvvm;

/**
 * Binding for R.layout.activity_recovery: the e-mail field; the buttons stay private in the Impl.
 */
public abstract class ActivityRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextEmail;

  /**
   * Written only by the subclass's setVm and null until then; with null, the shown subclass clears
   * the field text and click handlers and hides the loading overlay.
   */
  @Bindable
  protected RecoveryMvvm.ViewModel mVm;

  protected ActivityRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText editTextEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editTextEmail = editTextEmail;
  }

  /**
   * The shown implementation stores vm in mVm and then requests a rebind so the views pick it up.
   */
  public abstract void setVm(@Nullable RecoveryMvvm.ViewModel vm);

  @Nullable
  public RecoveryMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryBinding>inflateInternal(inflater, R.layout.activity_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller decides where the root view goes.
    return ViewDataBinding.<ActivityRecoveryBinding>inflateInternal(inflater, R.layout.activity_recovery, null, false, component);
  }

  public static ActivityRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recovery layout, because the result is cast to this
    // type.
    return (ActivityRecoveryBinding)bind(component, view, R.layout.activity_recovery);
  }
}
