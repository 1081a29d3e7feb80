/*
 * Gives typed references to the views of R.layout.activity_create_text_inspection and static
 * factories that create or attach them. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal. The bind overloads do the same through
 * ViewDataBinding.bind for a hierarchy that is already inflated. The class is abstract and
 * declares no bindable variables, so callers only read the view fields, and instances come only
 * from a subclass calling the protected constructor.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.R;

public abstract class ActivityCreateTextInspectionBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it points at the same view
   * object for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final CardView cardBrandName;

  @NonNull
  public final CardView cardListIngredients;

  @NonNull
  public final CardView cardSearchBrand;

  @NonNull
  public final EditText editTextListIngredient;

  @NonNull
  public final EditText editTextNameProduct;

  @NonNull
  public final EditText editTextSearchBrand;

  @NonNull
  public final ImageView ivBack;

  /**
   * No adapter or layout manager is set here, so whoever uses the binding must attach them before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewConsist;

  @NonNull
  public final TextView textFactors;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass tracks; the view
   * arguments are stored in the same order they are declared.
   */
  protected ActivityCreateTextInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnDone, CardView cardBrandName,
      CardView cardListIngredients, CardView cardSearchBrand, EditText editTextListIngredient,
      EditText editTextNameProduct, EditText editTextSearchBrand, ImageView ivBack,
      RecyclerView recyclerViewConsist, TextView textFactors) {
    // The base constructor must run first because Java requires it before the final fields can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardBrandName = cardBrandName;
    this.cardListIngredients = cardListIngredients;
    this.cardSearchBrand = cardSearchBrand;
    this.editTextListIngredient = editTextListIngredient;
    this.editTextNameProduct = editTextNameProduct;
    this.editTextSearchBrand = editTextSearchBrand;
    this.ivBack = ivBack;
    this.recyclerViewConsist = recyclerViewConsist;
    this.textFactors = textFactors;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityCreateTextInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_text_inspection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTextInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, so no
    // cast is needed after inflating the fixed layout id.
    return ViewDataBinding.<ActivityCreateTextInspectionBinding>inflateInternal(inflater, R.layout.activity_create_text_inspection, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the returned root view has no parent and no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityCreateTextInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_text_inspection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateTextInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated stand-alone, whatever
    // component is given.
    return ViewDataBinding.<ActivityCreateTextInspectionBinding>inflateInternal(inflater, R.layout.activity_create_text_inspection, null, false, component);
  }

  /**
   * The view must be the root of the activity_create_text_inspection layout, since that id is what
   * the lookup checks against.
   */
  public static ActivityCreateTextInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateTextInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityCreateTextInspectionBinding)bind(component, view, R.layout.activity_create_text_inspection);
  }
}
