/*
 * Binds the search-ingredients layout to a SearchIngredientsMvvm.ViewModel and exposes its search
 * field, back icon, component list and factors text as final fields. Every static inflate and bind
 * path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_search_ingredients.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() instead. A concrete
 * subclass supplies the views through the protected constructor and must implement setVm; getVm
 * returns whatever is in mVm.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.main.ingredients.search.SearchIngredientsMvvm;

public abstract class ActivitySearchIngredientsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewComponents;

  @NonNull
  public final TextView textFactors;

  /**
   * Stays null until a subclass stores a view model here; getVm returns it unchanged.
   */
  @Bindable
  protected SearchIngredientsMvvm.ViewModel mVm;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected ActivitySearchIngredientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextSearch, ImageView ivBack,
      RecyclerView recyclerViewComponents, TextView textFactors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.ivBack = ivBack;
    this.recyclerViewComponents = recyclerViewComponents;
    this.textFactors = textFactors;
  }

  public abstract void setVm(@Nullable SearchIngredientsMvvm.ViewModel vm);

  @Nullable
  public SearchIngredientsMvvm.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() can return null when no default component was set, and
    // that null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_ingredients under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivitySearchIngredientsBinding>inflateInternal(inflater, R.layout.activity_search_ingredients, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree comes back detached and the caller
    // must add binding.getRoot() itself.
    return ViewDataBinding.<ActivitySearchIngredientsBinding>inflateInternal(inflater, R.layout.activity_search_ingredients, null, false, component);
  }

  public static ActivitySearchIngredientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchIngredientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_search_ingredients; the cast
    // only holds if the view really came from that layout.
    return (ActivitySearchIngredientsBinding)bind(component, view, R.layout.activity_search_ingredients);
  }
}
