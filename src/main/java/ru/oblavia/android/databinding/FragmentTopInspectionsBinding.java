/*
 * Declares the binding for the fragment_top_inspections layout. It exposes the layout's
 * RecyclerView and keeps the TopInspetionsMvvm.ViewModel in mVm, leaving setVm to the concrete
 * subclass, which pushes the vm's adapter into the list. Every static inflate and bind method
 * resolves to inflateInternal or bind with R.layout.fragment_top_inspections, using the default
 * DataBindingComponent when none is given.
 */
package ru.oblavia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.main.top.TopInspetionsMvvm;

public abstract class FragmentTopInspectionsBinding extends ViewDataBinding {

    @Bindable
    protected TopInspetionsMvvm.ViewModel mVm;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is how many observables the subclass may register.
     */
    protected FragmentTopInspectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setVm(@Nullable TopInspetionsMvvm.ViewModel Vm);
    @Nullable
    public TopInspetionsMvvm.ViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentTopInspectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopInspectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTopInspectionsBinding>inflateInternal(inflater, R.layout.fragment_top_inspections, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTopInspectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopInspectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTopInspectionsBinding>inflateInternal(inflater, R.layout.fragment_top_inspections, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_top_inspections.
     */
    public static FragmentTopInspectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTopInspectionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTopInspectionsBinding)bind(component, view, R.layout.fragment_top_inspections);
    }
}
