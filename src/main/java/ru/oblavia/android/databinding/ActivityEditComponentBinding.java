/*
 * Gives typed references to the views of R.layout.activity_edit_component together with factory
 * methods that inflate that layout or attach to an existing inflated copy. The view set includes a
 * search card with its edit text, two RecyclerViews, a progress bar, two RoundedImageViews, an
 * image container and several text and image views. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass the fixed layout id to ViewDataBinding. The class declares no bindable variables, so
 * all view state has to be set by callers through these fields.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.oblavia.android.R;

/**
 * Abstract with a protected constructor, so instances come only from a subclass that maps the
 * layout's views.
 */
public abstract class ActivityEditComponentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view object
   * for the lifetime of the binding.
   */
  @NonNull
  public final CardView cardSearchAddIngredient;

  @NonNull
  public final EditText editSearchComponent;

  @NonNull
  public final RoundedImageView emptyPhoto;

  @NonNull
  public final ImageView iconEmptyPhoto;

  @NonNull
  public final TextView ingredientUpdated;

  @NonNull
  public final ImageView ivAddComponent;

  @NonNull
  public final ImageView ivBack;

  /**
   * No bound variable controls this view's visibility, so showing or hiding it is up to the code
   * using the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two separate lists are held; neither gets an adapter here, so the caller must attach one
   * before items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewComponets;

  @NonNull
  public final RecyclerView recyclerViewSearchComponents;

  @NonNull
  public final RelativeLayout rlRoundedImg;

  /**
   * emptyPhoto and roundedPhoto are both RoundedImageView; which one is visible at a time is
   * decided outside this class.
   */
  @NonNull
  public final RoundedImageView roundedPhoto;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvTextName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments are
   * stored in the same order they are declared.
   */
  protected ActivityEditComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSearchAddIngredient, EditText editSearchComponent,
      RoundedImageView emptyPhoto, ImageView iconEmptyPhoto, TextView ingredientUpdated,
      ImageView ivAddComponent, ImageView ivBack, ProgressBar progressBar,
      RecyclerView recyclerViewComponets, RecyclerView recyclerViewSearchComponents,
      RelativeLayout rlRoundedImg, RoundedImageView roundedPhoto, TextView tvBrand,
      TextView tvTextName) {
    // Must run before any final field is assigned, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearchAddIngredient = cardSearchAddIngredient;
    this.editSearchComponent = editSearchComponent;
    this.emptyPhoto = emptyPhoto;
    this.iconEmptyPhoto = iconEmptyPhoto;
    this.ingredientUpdated = ingredientUpdated;
    this.ivAddComponent = ivAddComponent;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.recyclerViewComponets = recyclerViewComponets;
    this.recyclerViewSearchComponents = recyclerViewSearchComponents;
    this.rlRoundedImg = rlRoundedImg;
    this.roundedPhoto = roundedPhoto;
    this.tvBrand = tvBrand;
    this.tvTextName = tvTextName;
  }

  /**
   * Uses the default component; attachToRoot true adds the new views to root, while false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_component, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return ActivityEditComponentBinding without
    // a cast.
    return ViewDataBinding.<ActivityEditComponentBinding>inflateInternal(inflater, R.layout.activity_edit_component, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the returned root view has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_component, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout on its own, whatever component is
    // passed.
    return ViewDataBinding.<ActivityEditComponentBinding>inflateInternal(inflater, R.layout.activity_edit_component, null, false, component);
  }

  /**
   * The view must be the root of activity_edit_component, because that layout id is used in the
   * lookup.
   */
  public static ActivityEditComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (ActivityEditComponentBinding)bind(component, view, R.layout.activity_edit_component);
  }
}
