/*
 * Holds the abstract base for a history row: RowInspectionBindingImpl implements setVm and
 * observes the model, while getVm returns the last stored mVm, which is null until set.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.ui.main.history.adapter.ListInspectionsMvvm;

/**
 * Base binding for R.layout.row_inspection: one history row bound to its row view model.
 */
public abstract class RowInspectionBinding extends ViewDataBinding {

    @Bindable
    protected ListInspectionsMvvm.ViewModel mVm;

    protected RowInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * RowInspectionBindingImpl stores the model in mVm here, registers it and schedules a rebind.
     */
    public abstract void setVm(@Nullable ListInspectionsMvvm.ViewModel vm);

    @Nullable
    public ListInspectionsMvvm.ViewModel getVm() {
        return mVm;
    }
}
