/*
 * Typed handle for activity_main. It holds references to the drawer, toolbars, app bar, blur view,
 * content container, floating button, reload controls, progress ring and menu rows, along with the
 * MainMvvm.ViewModel that the layout binds to. Menu entries mostly come in pairs of a
 * RelativeLayout named formenuX and a TextView named menuX, such as formenuTg with menuTg, while
 * premium pairs forpremium with menupremium. Instances are made only by the static inflate and
 * bind factories. The caller then supplies the model through the abstract setVm and reads it back
 * with getVm.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.main.MainMvvm;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMainSimpleLlTech;

  @NonNull
  public final ScrollView activityMainSimpleNested;

  @NonNull
  public final RelativeLayout activityMainSimpleRlTech;

  @NonNull
  public final TextView activityMainVersionTextview;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout formenu1;

  @NonNull
  public final RelativeLayout formenu2;

  @NonNull
  public final RelativeLayout formenu3;

  @NonNull
  public final RelativeLayout formenu30;

  @NonNull
  public final RelativeLayout formenu5;

  @NonNull
  public final RelativeLayout formenuChat;

  /**
   * Кнопка телеграмма
   */
  @NonNull
  public final RelativeLayout formenuTg;

  /**
   * Кнопка указания своих данных
   */
  @NonNull
  public final RelativeLayout formenumydata;

  @NonNull
  public final RelativeLayout forpremium;

  /**
   * Кнопки перегрузки контента
   */
  @NonNull
  public final ImageView imageReload;

  /**
   * A second reload icon kept beside imageReload. The binding holds both, and choosing which one
   * shows is left to the code using it.
   */
  @NonNull
  public final ImageView imageReloadWhite;

  @NonNull
  public final TextView menu1;

  @NonNull
  public final TextView menu2;

  @NonNull
  public final TextView menu3;

  @NonNull
  public final TextView menu30;

  @NonNull
  public final TextView menu5;

  @NonNull
  public final TextView menuChat;

  /**
   * Кнопка телеграмма прописано
   */
  @NonNull
  public final TextView menuTg;

  /**
   * Кнопка указания своих данных
   */
  @NonNull
  public final TextView menumydata;

  @NonNull
  public final TextView menupremium;

  /**
   * Кольцо загрузки
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RelativeLayout questions;

  /**
   * The container around the reload icons; hiding it hides both icons together.
   */
  @NonNull
  public final RelativeLayout rlBtnReload;

  @NonNull
  public final RoundedImageView roundedMainPhoto;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  /**
   * The layout contains both toolbar and toolbarDark at the same time; nothing in this class
   * chooses between them.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarDark;

  @NonNull
  public final View viewDropshadow;

  @Bindable
  protected MainMvvm.ViewModel mVm;

  /**
   * Takes 39 views by position. Among them are twelve RelativeLayouts and twelve TextViews, so
   * neighbours such as menu3 and menu30 can be swapped without a compile error yet bind the wrong
   * rows.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMainSimpleLlTech, ScrollView activityMainSimpleNested,
      RelativeLayout activityMainSimpleRlTech, TextView activityMainVersionTextview,
      AppBarLayout appBar, RealtimeBlurView blurView, FrameLayout container,
      CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, FloatingActionButton fab,
      RelativeLayout formenu1, RelativeLayout formenu2, RelativeLayout formenu3,
      RelativeLayout formenu30, RelativeLayout formenu5, RelativeLayout formenuChat,
      RelativeLayout formenuTg, RelativeLayout formenumydata, RelativeLayout forpremium,
      ImageView imageReload, ImageView imageReloadWhite, TextView menu1, TextView menu2,
      TextView menu3, TextView menu30, TextView menu5, TextView menuChat, TextView menuTg,
      TextView menumydata, TextView menupremium, ProgressBar progressCircular,
      RelativeLayout questions, RelativeLayout rlBtnReload, RoundedImageView roundedMainPhoto,
      TextView textName, TextView textTitle, Toolbar toolbar, Toolbar toolbarDark,
      View viewDropshadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainSimpleLlTech = activityMainSimpleLlTech;
    this.activityMainSimpleNested = activityMainSimpleNested;
    this.activityMainSimpleRlTech = activityMainSimpleRlTech;
    this.activityMainVersionTextview = activityMainVersionTextview;
    this.appBar = appBar;
    this.blurView = blurView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.formenu1 = formenu1;
    this.formenu2 = formenu2;
    this.formenu3 = formenu3;
    this.formenu30 = formenu30;
    this.formenu5 = formenu5;
    this.formenuChat = formenuChat;
    this.formenuTg = formenuTg;
    this.formenumydata = formenumydata;
    this.forpremium = forpremium;
    this.imageReload = imageReload;
    this.imageReloadWhite = imageReloadWhite;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu30 = menu30;
    this.menu5 = menu5;
    this.menuChat = menuChat;
    this.menuTg = menuTg;
    this.menumydata = menumydata;
    this.menupremium = menupremium;
    this.progressCircular = progressCircular;
    this.questions = questions;
    this.rlBtnReload = rlBtnReload;
    this.roundedMainPhoto = roundedMainPhoto;
    this.textName = textName;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarDark = toolbarDark;
    this.viewDropshadow = viewDropshadow;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and inflates activity_main. When attachToRoot is true and
    // root is non-null, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller must attach getRoot(), for example through
    // setContentView, before it shows.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_main; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is looked up for R.layout.activity_main; the view must be the
    // root of that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  /**
   * Abstract, so the concrete binding decides how storing the model triggers a rebind of the
   * views.
   */
  public abstract void setVm(@Nullable MainMvvm.ViewModel vm);

  @Nullable
  public MainMvvm.ViewModel getVm() {
    // Plain field read; it causes no rebind and returns null before setVm has been called.
    return mVm;
  }
}
