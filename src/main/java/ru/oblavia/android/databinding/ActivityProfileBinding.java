/*
 * Declares the binding for the profile screen's activity_profile layout. It exposes nine views as
 * public final fields, keeps the bindable view model in mVm, and offers static inflate and bind
 * factories. A concrete subclass supplies setVm and the work of applying values to the views. Each
 * factory overload without a component uses DataBindingUtil's default component, and every path
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_profile.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.profile.ProfileMvvm;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imagePin;

  @NonNull
  public final LinearLayout llInputs;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RoundedImageView roundedMainPhoto;

  /**
   * Set only by a subclass's setVm; until then getVm returns null.
   */
  @Bindable
  protected ProfileMvvm.ViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored as the public fields exactly as passed.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText editTextEmail, EditText editTextName,
      ImageView imageEmail, ImageView imagePin, LinearLayout llInputs, RelativeLayout rlEmail,
      RelativeLayout rlName, RoundedImageView roundedMainPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.imageEmail = imageEmail;
    this.imagePin = imagePin;
    this.llInputs = llInputs;
    this.rlEmail = rlEmail;
    this.rlName = rlName;
    this.roundedMainPhoto = roundedMainPhoto;
  }

  public abstract void setVm(@Nullable ProfileMvvm.ViewModel vm);

  @Nullable
  public ProfileMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, which assumes the view was inflated from activity_profile.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
