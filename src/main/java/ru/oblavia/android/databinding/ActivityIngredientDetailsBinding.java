/*
 * Gives typed access to the views of activity_ingredient_details and holds the
 * IngredientDetailsMvvm.ViewModel that the layout binds to. Most detail rows are ComponentView
 * instances, one per ingredient attribute, placed beside a scroll container, a card and a back
 * button. Callers create the binding through inflate or bind and then pass a view model to the
 * abstract setVm. getVm returns whatever is in mVm, so it yields null until a value has been
 * stored there.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.main.ingredients.details.ComponentView;
import ru.oblavia.android.ui.main.ingredients.details.IngredientDetailsMvvm;

public abstract class ActivityIngredientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ComponentView allergenFactor;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ComponentView comedogFactor;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComponentView info;

  /**
   * Кнопка назад
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ComponentView naturFactor;

  @NonNull
  public final ComponentView reproductionFactor;

  @NonNull
  public final ComponentView ruName;

  @NonNull
  public final ComponentView safetyFactor;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ComponentView synonyms;

  @NonNull
  public final TextView textFactors;

  @Bindable
  protected IngredientDetailsMvvm.ViewModel mVm;

  /**
   * Eight arguments share the ComponentView type, so their order matters. Passing synonyms where
   * info is expected, for example, compiles without error but puts the wrong row behind each
   * field.
   */
  protected ActivityIngredientDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComponentView allergenFactor, CardView cardView,
      ComponentView comedogFactor, CoordinatorLayout coordinatorLayout, ComponentView info,
      ImageView ivBack, ComponentView naturFactor, ComponentView reproductionFactor,
      ComponentView ruName, ComponentView safetyFactor, NestedScrollView scrollView,
      ComponentView synonyms, TextView textFactors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergenFactor = allergenFactor;
    this.cardView = cardView;
    this.comedogFactor = comedogFactor;
    this.coordinatorLayout = coordinatorLayout;
    this.info = info;
    this.ivBack = ivBack;
    this.naturFactor = naturFactor;
    this.reproductionFactor = reproductionFactor;
    this.ruName = ruName;
    this.safetyFactor = safetyFactor;
    this.scrollView = scrollView;
    this.synonyms = synonyms;
    this.textFactors = textFactors;
  }

  @NonNull
  public static ActivityIngredientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIngredientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ingredient_details. When attachToRoot is true and root is non-null, the
    // result is already attached to root.
    return ViewDataBinding.<ActivityIngredientDetailsBinding>inflateInternal(inflater, R.layout.activity_ingredient_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIngredientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIngredientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root comes back detached and has no parent
    // layout parameters until the caller attaches it.
    return ViewDataBinding.<ActivityIngredientDetailsBinding>inflateInternal(inflater, R.layout.activity_ingredient_details, null, false, component);
  }

  public static ActivityIngredientDetailsBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of an already inflated
    // activity_ingredient_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityIngredientDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns a ViewDataBinding for the given layout id, hence the cast to this
    // type.
    return (ActivityIngredientDetailsBinding)bind(component, view, R.layout.activity_ingredient_details);
  }

  /**
   * Abstract, so each concrete binding decides how storing the model marks state dirty and
   * schedules a rebind.
   */
  public abstract void setVm(
      @Nullable IngredientDetailsMvvm.ViewModel vm);

  @Nullable
  public IngredientDetailsMvvm.ViewModel getVm() {
    // Reads the field directly and triggers no binding work.
    return mVm;
  }
}
