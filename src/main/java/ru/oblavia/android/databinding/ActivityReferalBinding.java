/*
 * Exposes the promo screen's views that the activity uses directly, plus the view model variable
 * held in mVm. All inflate and bind overloads end in ViewDataBinding, which builds the concrete
 * subclass for R.layout.activity_referal. setVm is left to that subclass.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.referal.ReferalMvvm;

/**
 * Binding for R.layout.activity_referal: the promo code field and the next/skip button.
 */
public abstract class ActivityReferalBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextPromo;

  /**
   * The binding sets no click listener on this button, so the caller wires its handler.
   */
  @NonNull
  public final RelativeLayout nextPromoBtn;

  @NonNull
  public final TextView referBtnText;

  /**
   * Set only through the subclass's setVm and read back by getVm; null before the first call.
   */
  @Bindable
  protected ReferalMvvm.ViewModel mVm;

  protected ActivityReferalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText editTextPromo, RelativeLayout nextPromoBtn,
      TextView referBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editTextPromo = editTextPromo;
    this.nextPromoBtn = nextPromoBtn;
    this.referBtnText = referBtnText;
  }

  public abstract void setVm(@Nullable ReferalMvvm.ViewModel vm);

  @Nullable
  public ReferalMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferalBinding>inflateInternal(inflater, R.layout.activity_referal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller decides where the root view goes.
    return ViewDataBinding.<ActivityReferalBinding>inflateInternal(inflater, R.layout.activity_referal, null, false, component);
  }

  public static ActivityReferalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated promo layout, because the result is cast to this
    // type.
    return (ActivityReferalBinding)bind(component, view, R.layout.activity_referal);
  }
}
