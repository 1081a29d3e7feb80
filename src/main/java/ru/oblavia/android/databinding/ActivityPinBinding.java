/*
 * Holds typed references to the views of the activity_pin layout plus a bindable
 * PinMvvm.ViewModel, and creates instances by inflating that layout or by binding to an existing
 * view. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the overload that takes one. That overload calls the ViewDataBinding base with the
 * fixed layout id and casts the result. The model is read through getVm and supplied through
 * setVm, which a concrete subclass must implement. getVm yields null until mVm is assigned.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.pin.PinMvvm;

public abstract class ActivityPinBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout llMainDigital;

    /**
     * The ten fields rl0 to rl9, plus rlEmpty and rlRemove, are separate fields rather than an
     * array. Code that must act on all of them has to name each one.
     */
    @NonNull
    public final RelativeLayout rl0;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    @NonNull
    public final RelativeLayout rl7;

    @NonNull
    public final RelativeLayout rl8;

    @NonNull
    public final RelativeLayout rl9;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlRemove;

    /**
     * The six fields viewCount1 to viewCount6 are also held individually and are typed only as
     * View.
     */
    @NonNull
    public final View viewCount1;

    @NonNull
    public final View viewCount2;

    @NonNull
    public final View viewCount3;

    @NonNull
    public final View viewCount4;

    @NonNull
    public final View viewCount5;

    @NonNull
    public final View viewCount6;

    @Bindable
    protected PinMvvm.ViewModel mVm;

    protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinatorLayout, LinearLayout llMainDigital, RelativeLayout rl0,
            RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4,
            RelativeLayout rl5, RelativeLayout rl6, RelativeLayout rl7, RelativeLayout rl8,
            RelativeLayout rl9, RelativeLayout rlEmpty, RelativeLayout rlRemove, View viewCount1,
            View viewCount2, View viewCount3, View viewCount4, View viewCount5, View viewCount6) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the twenty views that follow are
        // stored exactly as the caller passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.llMainDigital = llMainDigital;
        this.rl0 = rl0;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rl8 = rl8;
        this.rl9 = rl9;
        this.rlEmpty = rlEmpty;
        this.rlRemove = rlRemove;
        this.viewCount1 = viewCount1;
        this.viewCount2 = viewCount2;
        this.viewCount3 = viewCount3;
        this.viewCount4 = viewCount4;
        this.viewCount5 = viewCount5;
        this.viewCount6 = viewCount6;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and what is refreshed afterwards.
     * Null is an accepted argument.
     */
    public abstract void setVm(@Nullable PinMvvm.ViewModel vm);

    @Nullable
    public PinMvvm.ViewModel getVm() {
        // Returns mVm as last assigned, and null before any assignment.
        return mVm;
    }

    @NonNull
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect. When root is non-null and attachToRoot is
        // true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Use @{@link
     * androidx.databinding.DataBindingUtil} if you only use the support library or
     *
     * @deprecated use
     * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
     * boolean, DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the base class maps R.layout.activity_pin to this binding type. A
        // different mapping throws a ClassCastException.
        return (ActivityPinBinding)inflateInternal(inflater, R.layout.activity_pin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form, equivalent to inflating with no parent using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Use @{@link
     * androidx.databinding.DataBindingUtil} if you only use the support library or
     *
     * @deprecated use
     * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
     * boolean, DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses a null parent and false for attachToRoot. The root element's layout attributes are
        // not resolved against a parent, and the caller must place getRoot() in the view tree.
        return (ActivityPinBinding)inflateInternal(inflater, R.layout.activity_pin, null, false, bindingComponent);
    }

    public static ActivityPinBinding bind(@NonNull View view) {
        // Binds to a view that already holds activity_pin instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, Use @{@link
     * androidx.databinding.DataBindingUtil} if you only use the support library or
     *
     * @deprecated use
     * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
     * boolean, DataBindingComponent)}
     */
    @Deprecated
    public static ActivityPinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class check the view's layout against this binding before
        // the result is cast.
        return (ActivityPinBinding)bind(bindingComponent, view, R.layout.activity_pin);
    }
}
