/*
 * Gives typed access to the registration layout's coordinator, e-mail field and agreement text,
 * plus one view model variable held in mVm. The inflate and bind overloads all end in
 * ViewDataBinding, which builds the concrete subclass for R.layout.activity_reg. setVm is left to
 * that subclass.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.reg.RegMvvm;

/**
 * Binding for R.layout.activity_reg: the e-mail field and the user agreement text.
 */
public abstract class ActivityRegBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextEmail;

  /**
   * Reached by id only; the binding writes nothing to this text.
   */
  @NonNull
  public final TextView textDescription;

  /**
   * Set only through the subclass's setVm and returned by getVm; null before the first call.
   */
  @Bindable
  protected RegMvvm.ViewModel mVm;

  protected ActivityRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText editTextEmail, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editTextEmail = editTextEmail;
    this.textDescription = textDescription;
  }

  public abstract void setVm(@Nullable RegMvvm.ViewModel vm);

  @Nullable
  public RegMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the root view.
    return ViewDataBinding.<ActivityRegBinding>inflateInternal(inflater, R.layout.activity_reg, null, false, component);
  }

  public static ActivityRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated registration layout, because the result is cast to
    // this type.
    return (ActivityRegBinding)bind(component, view, R.layout.activity_reg);
  }
}
