/*
 * Declares the row binding's contract: the single bindable variable mVm, read through getVm, while
 * the generated subclass owns setVm, which stores the model and schedules the row to be redrawn
 * from it.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm;

/**
 * Base binding for R.layout.row_top_inspection: one top-list row bound to its row view model.
 */
public abstract class RowTopInspectionBinding extends ViewDataBinding {

    @Bindable
    protected ListTopInspectionsMvvm.ViewModel mVm;

    protected RowTopInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ListTopInspectionsMvvm.ViewModel vm);

    @Nullable
    public ListTopInspectionsMvvm.ViewModel getVm() {
        return mVm;
    }
}
