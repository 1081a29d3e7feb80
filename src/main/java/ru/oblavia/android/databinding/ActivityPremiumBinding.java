/*
 * Holds typed references to the views of the activity_premium layout and to a
 * PremiumMvvm.ViewModel, and creates itself from that layout. The static inflate and bind methods
 * all pass R.layout.activity_premium to ViewDataBinding, which builds the binding for that layout
 * and hands the views to the constructor. The one-argument forms fill in DataBindingUtil's default
 * component. The constructor only stores what it receives, so the argument order must match the
 * parameter list exactly. Storing a vm is left to a subclass through setVm, and getVm reads the
 * protected mVm field that the subclass writes.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.premium.PremiumMvvm;

/**
 * Binding for the activity_premium layout: the back button, the seven package cards
 * (plashka1..plashka7) with their three texts each, and the premium expiry label.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Each card field comes before its three texts, T1 to T3, and the cards run from 1 to 7 in the
   * same order as the constructor's parameters.
   */
  @NonNull
  public final LinearLayout plashka1;

  @NonNull
  public final TextView plashka1T1;

  @NonNull
  public final TextView plashka1T2;

  @NonNull
  public final TextView plashka1T3;

  @NonNull
  public final LinearLayout plashka2;

  @NonNull
  public final TextView plashka2T1;

  @NonNull
  public final TextView plashka2T2;

  @NonNull
  public final TextView plashka2T3;

  @NonNull
  public final LinearLayout plashka3;

  @NonNull
  public final TextView plashka3T1;

  @NonNull
  public final TextView plashka3T2;

  @NonNull
  public final TextView plashka3T3;

  @NonNull
  public final LinearLayout plashka4;

  @NonNull
  public final TextView plashka4T1;

  @NonNull
  public final TextView plashka4T2;

  @NonNull
  public final TextView plashka4T3;

  @NonNull
  public final LinearLayout plashka5;

  @NonNull
  public final TextView plashka5T1;

  @NonNull
  public final TextView plashka5T2;

  @NonNull
  public final TextView plashka5T3;

  @NonNull
  public final LinearLayout plashka6;

  @NonNull
  public final TextView plashka6T1;

  @NonNull
  public final TextView plashka6T2;

  @NonNull
  public final TextView plashka6T3;

  @NonNull
  public final LinearLayout plashka7;

  @NonNull
  public final TextView plashka7T1;

  @NonNull
  public final TextView plashka7T2;

  @NonNull
  public final TextView plashka7T3;

  @NonNull
  public final TextView premIsActiveTill;

  @Bindable
  protected PremiumMvvm.ViewModel mVm;

  /**
   * Receives each view already cast by the caller, in declaration order. _localFieldCount is the
   * number of observable slots the subclass registers, and it is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backBtn,
      CoordinatorLayout coordinatorLayout,
      LinearLayout plashka1,
      TextView plashka1T1,
      TextView plashka1T2,
      TextView plashka1T3,
      LinearLayout plashka2,
      TextView plashka2T1,
      TextView plashka2T2,
      TextView plashka2T3,
      LinearLayout plashka3,
      TextView plashka3T1,
      TextView plashka3T2,
      TextView plashka3T3,
      LinearLayout plashka4,
      TextView plashka4T1,
      TextView plashka4T2,
      TextView plashka4T3,
      LinearLayout plashka5,
      TextView plashka5T1,
      TextView plashka5T2,
      TextView plashka5T3,
      LinearLayout plashka6,
      TextView plashka6T1,
      TextView plashka6T2,
      TextView plashka6T3,
      LinearLayout plashka7,
      TextView plashka7T1,
      TextView plashka7T2,
      TextView plashka7T3,
      TextView premIsActiveTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.plashka1 = plashka1;
    this.plashka1T1 = plashka1T1;
    this.plashka1T2 = plashka1T2;
    this.plashka1T3 = plashka1T3;
    this.plashka2 = plashka2;
    this.plashka2T1 = plashka2T1;
    this.plashka2T2 = plashka2T2;
    this.plashka2T3 = plashka2T3;
    this.plashka3 = plashka3;
    this.plashka3T1 = plashka3T1;
    this.plashka3T2 = plashka3T2;
    this.plashka3T3 = plashka3T3;
    this.plashka4 = plashka4;
    this.plashka4T1 = plashka4T1;
    this.plashka4T2 = plashka4T2;
    this.plashka4T3 = plashka4T3;
    this.plashka5 = plashka5;
    this.plashka5T1 = plashka5T1;
    this.plashka5T2 = plashka5T2;
    this.plashka5T3 = plashka5T3;
    this.plashka6 = plashka6;
    this.plashka6T1 = plashka6T1;
    this.plashka6T2 = plashka6T2;
    this.plashka6T3 = plashka6T3;
    this.plashka7 = plashka7;
    this.plashka7T1 = plashka7T1;
    this.plashka7T2 = plashka7T2;
    this.plashka7T3 = plashka7T3;
    this.premIsActiveTill = premIsActiveTill;
  }

  /**
   * Implemented by a subclass. getVm returns whatever that implementation stored in mVm.
   */
  public abstract void setVm(@Nullable PremiumMvvm.ViewModel vm);

  @Nullable
  public PremiumMvvm.ViewModel getVm() {
    // Null until a vm has been set.
    return mVm;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no parent layout parameters and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_premium. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view's layout is an ActivityPremiumBinding.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
