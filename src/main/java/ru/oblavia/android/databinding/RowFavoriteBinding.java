/*
 * Holds the abstract base for a favourites row: RowFavoriteBindingImpl implements setVm and
 * observes the model, while getVm returns the last stored mVm, which is null until set.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm;

/**
 * Base binding for R.layout.row_favorite: one favourites row bound to its row view model.
 */
public abstract class RowFavoriteBinding extends ViewDataBinding {

    @Bindable
    protected ListFavoritesMvvm.ViewModel mVm;

    protected RowFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * RowFavoriteBindingImpl stores the model in mVm here, registers it and schedules a rebind.
     */
    public abstract void setVm(@Nullable ListFavoritesMvvm.ViewModel vm);

    @Nullable
    public ListFavoritesMvvm.ViewModel getVm() {
        return mVm;
    }
}
