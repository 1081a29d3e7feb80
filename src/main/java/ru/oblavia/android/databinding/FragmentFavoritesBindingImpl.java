/*
 * Any call to setVm, or a change reported by the observed vm or by its isEmpty ObservableBoolean,
 * sets dirty bits and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, reads vm.isEmpty() again, moves slot 0 onto that flag and shows or hides the empty
 * text. The constructor calls invalidateAll, so a first pass runs even if vm is never set.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binds fragment_favorites: the root (0), the empty-list text (1, shown while vm.isEmpty) and the
 * list found by its id (2). Slot 0 observes vm.isEmpty, slot 1 vm.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the empty text are found by their layout tags (0 and 1), and
        // the list by its id (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching the ids passed to updateRegistration: 0 for the isEmpty
        // flag and 1 for vm.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the text's visibility is set even with no vm; with vm null it
        // ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x4 alone, which still passes the 0x7
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "vm"
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.main.favorites.FavoritesMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.oblavia.android.ui.main.favorites.FavoritesMvvm.ViewModel Vm) {
        // Moves slot 1 onto the new vm and drops the old one, so later change events come only
        // from this vm; null empties the slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that vm changed, under the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableBoolean registered in executeBindings, so this cast
                // matches it.
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((ru.oblavia.android.ui.main.favorites.FavoritesMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        // Id 0 means the whole object changed, which is how an ObservableBoolean reports a new
        // value. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.main.favorites.FavoritesMvvm.ViewModel Vm, int fieldId) {
        // Only a whole-object change of vm marks it dirty; notifications for single properties
        // (nonzero ids) are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a change that arrives during this pass sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsEmpty = null;
        boolean vmIsEmptyGet = false;
        ru.oblavia.android.ui.main.favorites.FavoritesMvvm.ViewModel vm = mVm;

        // Any of the three bits rereads isEmpty. Example: after setVm alone, dirtyFlags is 0x2,
        // 0x2 & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isEmpty()
                    vmIsEmpty = vm.isEmpty();
                }
                // Registering again on every pass keeps slot 0 on the current vm's flag. With a
                // null vm or flag the slot is emptied and vmIsEmptyGet stays false.
                updateRegistration(0, vmIsEmpty);
                if (vmIsEmpty != null) {
                    // read vm.isEmpty().get()
                    vmIsEmptyGet = vmIsEmpty.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Shown only while isEmpty is true. GONE, unlike INVISIBLE, leaves no space taken by
            // the hidden text.
            this.mboundView1.setVisibility(vmIsEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
