/*
 * Binds the web-info layout to a WebInfoMvvm.ViewModel and exposes the root CoordinatorLayout, the
 * back and empty button containers, the title text and the WebView as final fields. Every static
 * inflate and bind path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_web_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor and must implement setVm; getVm returns whatever is in mVm.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.webInfo.WebInfoMvvm;

public abstract class ActivityWebInfoBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout rlBtnBack;

  @NonNull
  public final RelativeLayout rlBtnEmpty;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until a subclass stores a view model here; getVm returns it unchanged.
   */
  @Bindable
  protected WebInfoMvvm.ViewModel mVm;

  /**
   * The subclass locates the five views and passes them in; _localFieldCount tells the base class
   * how many observable slots that subclass registers.
   */
  protected ActivityWebInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RelativeLayout rlBtnBack, RelativeLayout rlBtnEmpty,
      TextView textTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.rlBtnBack = rlBtnBack;
    this.rlBtnEmpty = rlBtnEmpty;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable WebInfoMvvm.ViewModel vm);

  @Nullable
  public WebInfoMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none was set, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_web_info under root, attaching only when attachToRoot is true, and returns
    // that layout's binding.
    return ViewDataBinding.<ActivityWebInfoBinding>inflateInternal(inflater, R.layout.activity_web_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityWebInfoBinding>inflateInternal(inflater, R.layout.activity_web_info, null, false, component);
  }

  public static ActivityWebInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWebInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_web_info; the cast holds only
    // for views from that layout.
    return (ActivityWebInfoBinding)bind(component, view, R.layout.activity_web_info);
  }
}
