/*
 * Declares the dialog_nice_message binding: seven public views (two button containers and five
 * texts) filled in by the subclass constructor. The static inflate and bind methods create it
 * through ViewDataBinding with the default component. Callers reach the views through the fields.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

/**
 * Binding for the dialog_nice_message layout. It has no variables: NiceMessageDialog fills the
 * views itself.
 */
public abstract class DialogNiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBtnCancel;

  @NonNull
  public final RelativeLayout rlBtnOk;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textBtnCancel;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes the views it found, in exactly this parameter order.
   */
  protected DialogNiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBtnCancel, RelativeLayout rlBtnOk, TextView textBtn, TextView textBtnCancel,
      TextView textDescription, TextView textMessage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBtnCancel = rlBtnCancel;
    this.rlBtnOk = rlBtnOk;
    this.textBtn = textBtn;
    this.textBtnCancel = textBtnCancel;
    this.textDescription = textDescription;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogNiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<DialogNiceMessageBinding>inflateInternal(inflater, R.layout.dialog_nice_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNiceMessageBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_nice_message layout, because the result is cast
    // to this type.
    return (DialogNiceMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_nice_message);
  }
}
