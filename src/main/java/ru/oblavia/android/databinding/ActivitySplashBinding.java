/*
 * Declares the splash layout's binding: the subclass hands in the coordinator root, and getVm
 * returns the mVm field. The abstract setVm is the entry point that subclasses implement to write
 * that field.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.ui.splash.SplashMvvm;

/**
 * Binding for the activity_splash layout: the root coordinatorLayout and the vm.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Bindable
  protected SplashMvvm.ViewModel mVm;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setVm(@Nullable SplashMvvm.ViewModel vm);

  @Nullable
  public SplashMvvm.ViewModel getVm() {
    return mVm;
  }
}
