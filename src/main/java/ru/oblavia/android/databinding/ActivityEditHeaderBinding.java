/*
 * Gives typed, non-null references to the views of the activity_edit_header layout, so the screen
 * can reach its search fields, photo views, lists and buttons without looking them up by id.
 * Instances come only from the static inflate and bind factories, which hand
 * R.layout.activity_edit_header to ViewDataBinding. The protected constructor receives the views
 * once they have been found and stores each one in a final field. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take it as Object. No
 * view model is declared here, so callers set view state directly through the fields.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.oblavia.android.R;

/**
 * Left abstract because it implements none of ViewDataBinding's abstract hooks, such as
 * executeBindings; callers obtain instances only through the static factories below.
 */
public abstract class ActivityEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnDone;

  @NonNull
  public final CardView cardBrandName;

  @NonNull
  public final CardView cardSearchBrand;

  @NonNull
  public final CardView cardSearchTypeProduct;

  @NonNull
  public final EditText editSearchTypeProduct;

  @NonNull
  public final EditText editTextNameProduct;

  @NonNull
  public final EditText editTextSearchBrand;

  @NonNull
  public final RoundedImageView emptyPhoto;

  @NonNull
  public final ImageView iconEmptyPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivGallery;

  /**
   * Typed as a RelativeLayout rather than a ProgressBar, so loading is shown or hidden by calling
   * setVisibility on this container.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerViewConsist;

  @NonNull
  public final RecyclerView recyclerViewTypeProduct;

  @NonNull
  public final RelativeLayout rlRoundedImg;

  @NonNull
  public final RoundedImageView roundedPhoto;

  @NonNull
  public final TextView textEditTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddBrand;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvTp;

  /**
   * Typed only as View, so callers can use nothing beyond generic View operations on it without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   * The views are assigned by position. Several share a type (three CardViews, three EditTexts,
   * two RecyclerViews, six TextViews), so swapping two of them still compiles but wires the wrong
   * view to the field.
   */
  protected ActivityEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnDone, CardView cardBrandName, CardView cardSearchBrand,
      CardView cardSearchTypeProduct, EditText editSearchTypeProduct, EditText editTextNameProduct,
      EditText editTextSearchBrand, RoundedImageView emptyPhoto, ImageView iconEmptyPhoto,
      ImageView ivBack, AppCompatImageView ivCamera, AppCompatImageView ivGallery,
      RelativeLayout progressBar, RecyclerView recyclerViewConsist,
      RecyclerView recyclerViewTypeProduct, RelativeLayout rlRoundedImg, RoundedImageView roundedPhoto,
      TextView textEditTitle, TextView tvAdd, TextView tvAddBrand, TextView tvAddImage,
      TextView tvFind, TextView tvTp, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardBrandName = cardBrandName;
    this.cardSearchBrand = cardSearchBrand;
    this.cardSearchTypeProduct = cardSearchTypeProduct;
    this.editSearchTypeProduct = editSearchTypeProduct;
    this.editTextNameProduct = editTextNameProduct;
    this.editTextSearchBrand = editTextSearchBrand;
    this.emptyPhoto = emptyPhoto;
    this.iconEmptyPhoto = iconEmptyPhoto;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.progressBar = progressBar;
    this.recyclerViewConsist = recyclerViewConsist;
    this.recyclerViewTypeProduct = recyclerViewTypeProduct;
    this.rlRoundedImg = rlRoundedImg;
    this.roundedPhoto = roundedPhoto;
    this.textEditTitle = textEditTitle;
    this.tvAdd = tvAdd;
    this.tvAddBrand = tvAddBrand;
    this.tvAddImage = tvAddImage;
    this.tvFind = tvFind;
    this.tvTp = tvTp;
    this.view = view;
  }

  @NonNull
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then uses the four-argument form. With attachToRoot true the
    // inflated layout is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; the
    // explicit type argument gives the result type without a cast.
    return ViewDataBinding.<ActivityEditHeaderBinding>inflateInternal(inflater, R.layout.activity_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached, so the caller
    // must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityEditHeaderBinding>inflateInternal(inflater, R.layout.activity_edit_header, null, false, component);
  }

  public static ActivityEditHeaderBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of inflating new ones; the argument must be
    // the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id and returns a plain ViewDataBinding, hence the cast
    // to this type.
    return (ActivityEditHeaderBinding)bind(component, view, R.layout.activity_edit_header);
  }
}
