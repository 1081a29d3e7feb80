/*
 * Keeps the list view handed in by the generated subclass and the vm variable that the subclass
 * reads each time it rebinds. Callers assign vm through the abstract setter and read it back
 * through getVm.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.ui.main.favorites.FavoritesMvvm;

/**
 * Base binding for R.layout.fragment_favorites: the list and the vm variable.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FavoritesMvvm.ViewModel mVm;

    protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass registers vm for change events and schedules a rebind here. Writing mVm
     * directly would skip both.
     */
    public abstract void setVm(@Nullable FavoritesMvvm.ViewModel vm);

    @Nullable
    public FavoritesMvvm.ViewModel getVm() {
        // Null until setVm has run, and after setVm(null).
        return mVm;
    }
}
