package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

/**
 * Binding for R.layout.row_component: the component's INCI name and its Russian name. The
 * adapter fills them; the layout declares no bound variables.
 */
public abstract class RowComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textComponent;

  @NonNull
  public final TextView textRuName;

  protected RowComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textComponent, TextView textRuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textComponent = textComponent;
    this.textRuName = textRuName;
  }

  @NonNull
  public static RowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowComponentBinding>inflateInternal(inflater, R.layout.row_component, root, attachToRoot, component);
  }

  public static RowComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowComponentBinding)bind(component, view, R.layout.row_component);
  }
}
