/*
 * Keeps the list view passed in by the generated subclass and the vm variable that the subclass
 * reads on every rebind. Callers set vm through the abstract setter and read it back through
 * getVm.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.ui.main.history.HistoryMvvm;

/**
 * Base binding for R.layout.fragment_history: the list and the vm variable.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HistoryMvvm.ViewModel mVm;

    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass registers vm for change events and schedules a rebind here. Assigning mVm
     * directly would skip both.
     */
    public abstract void setVm(@Nullable HistoryMvvm.ViewModel vm);

    @Nullable
    public HistoryMvvm.ViewModel getVm() {
        // Null until setVm has run, and after setVm(null).
        return mVm;
    }
}
