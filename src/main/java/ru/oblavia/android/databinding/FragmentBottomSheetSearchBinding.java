package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.R;

/**
 * Binding for R.layout.fragment_bottom_sheet_search: the search field and the list of results.
 * It declares no bindable variable.
 */
public abstract class FragmentBottomSheetSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearchTypeProduct;

  @NonNull
  public final RecyclerView recyclerViewSearchTypeProduct;

  protected FragmentBottomSheetSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSearchTypeProduct, RecyclerView recyclerViewSearchTypeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearchTypeProduct = editTextSearchTypeProduct;
    this.recyclerViewSearchTypeProduct = recyclerViewSearchTypeProduct;
  }

  @NonNull
  public static FragmentBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetSearchBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetSearchBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_search, null, false, component);
  }

  public static FragmentBottomSheetSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBottomSheetSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bottom_sheet_search layout, because the result is
    // cast to this type.
    return (FragmentBottomSheetSearchBinding)bind(component, view, R.layout.fragment_bottom_sheet_search);
  }
}
