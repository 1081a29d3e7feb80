/*
 * Concrete binding for fragment_top_inspections. It observes the TopInspetionsMvvm.ViewModel as
 * local field 0 and gives vm.getAdapter() to the RecyclerView on each pass after the vm is set,
 * replaced, or reports a whole-object change. setVm and onChangeVm only set dirty bits and request
 * a rebind; executeBindings applies them later.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTopInspectionsBindingImpl extends FragmentTopInspectionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the root and the RecyclerView are both found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTopInspectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root RelativeLayout and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTopInspectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, used for the vm.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with the vm bit 0x1 it forms mask 0x3, so either
                // bit re-sets the adapter.
                mDirtyFlags = 0x2L;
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
            setVm((ru.oblavia.android.ui.main.top.TopInspetionsMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Watches the vm itself as field 0 and sets bit 0x1; notifyPropertyChanged(1) uses the same id
     * 1 as setVariable.
     */
    public void setVm(@Nullable ru.oblavia.android.ui.main.top.TopInspetionsMvvm.ViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.main.top.TopInspetionsMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) reloads the adapter; other property ids return false
     * and cause no rebind.
     */
    private boolean onChangeVm(ru.oblavia.android.ui.main.top.TopInspetionsMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before vm is read, so a change arriving
        // mid-pass schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter vmTopInspetionsAdapter = null;
        ru.oblavia.android.ui.main.top.TopInspetionsMvvm.ViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no vm the adapter stays null, and setAdapter(null) detaches whatever
                // adapter the list had.
                if (vm != null) {
                    // read vm.getAdapter()
                    vmTopInspetionsAdapter = vm.getAdapter();
                }
        }
        // getAdapter is called on every pass, so the vm alone decides whether the same adapter
        // instance comes back.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(vmTopInspetionsAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
