package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.R;

/**
 * Binding for R.layout.fragment_bottom_sheet_add_brand: the brand field, its card and the list
 * of found brands. It declares no bindable variable.
 */
public abstract class FragmentBottomSheetAddBrandBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAddBrand;

  @NonNull
  public final EditText editTextAddBrand;

  @NonNull
  public final RecyclerView recyclerViewSearchBrand;

  protected FragmentBottomSheetAddBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAddBrand, EditText editTextAddBrand, RecyclerView recyclerViewSearchBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddBrand = cardAddBrand;
    this.editTextAddBrand = editTextAddBrand;
    this.recyclerViewSearchBrand = recyclerViewSearchBrand;
  }

  @NonNull
  public static FragmentBottomSheetAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetAddBrandBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_add_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetAddBrandBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_add_brand, null, false, component);
  }

  public static FragmentBottomSheetAddBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomSheetAddBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bottom_sheet_add_brand layout, because the result is
    // cast to this type.
    return (FragmentBottomSheetAddBrandBinding)bind(component, view, R.layout.fragment_bottom_sheet_add_brand);
  }
}
