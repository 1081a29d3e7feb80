/*
 * Declares the typed view fields and the vm variable of the intro screen layout. It also offers
 * static ways to inflate R.layout.activity_intro or to bind a view already inflated from it, and
 * leaves setVm and the binding logic to the concrete subclass.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.intro.IntroMvvm;

/**
 * Binding for R.layout.activity_intro: three stacked backgrounds, the slide pager and the next button.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBg1;

  @NonNull
  public final ImageView imageBg2;

  @NonNull
  public final ImageView imageBg3;

  @NonNull
  public final RelativeLayout introNextBtn;

  @NonNull
  public final ViewPager viewPagerSlides;

  @Bindable
  protected IntroMvvm.ViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views arrive already
   * cast, in this parameter order.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBg1, ImageView imageBg2, ImageView imageBg3, RelativeLayout introNextBtn,
      ViewPager viewPagerSlides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageBg3 = imageBg3;
    this.introNextBtn = introNextBtn;
    this.viewPagerSlides = viewPagerSlides;
  }

  public abstract void setVm(@Nullable IntroMvvm.ViewModel vm);

  @Nullable
  public IntroMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_intro. The cast assumes the
    // view really comes from that layout.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
