/*
 * Gives typed access to the views of the activity_auth layout and holds the AuthMvvm.ViewModel
 * bound to it. Instances come from the static inflate and bind methods, which pass the layout id
 * to the data binding library so it creates the concrete subclass. That subclass fills the view
 * fields through the protected constructor and implements setVm. Callers inflate or bind first,
 * then call setVm so the layout's expressions can read the model, and can read it back through
 * getVm.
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

import ru.oblavia.android.R;
import ru.oblavia.android.ui.auth.AuthMvvm;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final LinearLayout llInputs;

  @NonNull
  public final RelativeLayout nextEmailBtn;

  @NonNull
  public final RelativeLayout rlEmail;

  /**
   * Holds the model given to setVm; it stays null until a model is set, and getVm then returns
   * null.
   */
  @Bindable
  protected AuthMvvm.ViewModel mVm;

  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText editTextEmail, ImageView imageEmail,
      LinearLayout llInputs, RelativeLayout nextEmailBtn, RelativeLayout rlEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editTextEmail = editTextEmail;
    this.imageEmail = imageEmail;
    this.llInputs = llInputs;
    this.nextEmailBtn = nextEmailBtn;
    this.rlEmail = rlEmail;
  }

  public abstract void setVm(@Nullable AuthMvvm.ViewModel vm);

  @Nullable
  public AuthMvvm.ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the library's default binding component so callers need not supply one; with attachToRoot
   * false the parent only supplies layout params, with true the root is added to it.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view itself, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_auth instead of inflating a new one; the view
   * passed must be that layout's root.
   */
  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
