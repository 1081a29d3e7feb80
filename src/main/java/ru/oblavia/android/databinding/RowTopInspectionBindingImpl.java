/*
 * Applies a row view model to seven row views. setVm registers the model for change events and
 * sets flag 0. A later executeBindings snapshots and clears the flags, reads every getter once,
 * and writes the values to the views together. The flags are guarded by this object's lock, and
 * the view writes run outside it.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds row_top_inspection by its binding tags: root 0 (click), photo 1, name 2, brand 3, the two
 * factors 4 and 5 and the counters 6. Slot 0 observes vm, whose notifyChange after update rebinds
 * the row.
 */
public class RowTopInspectionBindingImpl extends RowTopInspectionBinding {

    /**
     * Both are null: the row has no included layouts and no id-only views, so mapBindings finds
     * all seven views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mVmOnItemClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns an array of 7 views indexed by tag number,
     * which the private constructor unpacks.
     */
    public RowTopInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowTopInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed slots: slot 0 holds the vm registration.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag once the view is mapped leaves the view's tag free for other use; the
        // same is done for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links root to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means rebind everything, and that bit alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags may be set from whichever thread fires vm change events, hence the lock.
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
            // A value of any other type throws ClassCastException here.
            setVm((ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm.ViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false is returned and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm.ViewModel Vm) {
        // Moves the slot 0 listener from the previous vm to this one; a null vm leaves the slot
        // unregistered, so changes to an old model no longer reach this row.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that property id 1 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm.ViewModel Vm, int fieldId) {
        // Field id 0 is the all-properties id that notifyChange sends; a change to a single named
        // property returns false and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives during the view writes sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter below uses the same model even if setVm runs meanwhile.
        ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm.ViewModel vm = mVm;
        String vmUrlPhoto = null;
        String vmName = null;
        String vmBrand = null;
        String vmPercentSafety = null;
        String vmPercentNatur = null;
        String vmViews = null;
        String vmLikes = null;
        String vmDislikes = null;
        android.view.View.OnClickListener vmOnItemClickAndroidViewViewOnClickListener = null;

        // 0x3 covers flag 0 (vm set or changed) and flag 1 (invalidateAll). Example: after setVm
        // the flags are 0x1, and 0x1 & 0x3 = 1, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm every local stays null. Otherwise the one OnClickListenerImpl,
                // created on first use, is repointed at vm by setValue, which returns the listener
                // itself.
                if (vm != null) {
                    vmUrlPhoto = vm.getUrlPhoto();
                    vmName = vm.getName();
                    vmBrand = vm.getBrand();
                    vmPercentSafety = vm.getPercentSafety();
                    vmPercentNatur = vm.getPercentNatur();
                    vmViews = vm.getViews();
                    vmLikes = vm.getLikes();
                    vmDislikes = vm.getDislikes();
                    // read vm::onItemClick
                    vmOnItemClickAndroidViewViewOnClickListener = (((mVmOnItemClickAndroidViewViewOnClickListener == null) ? (mVmOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnItemClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When vm is null the listener is null, which removes the row's click handler.
            this.mboundView0.setOnClickListener(vmOnItemClickAndroidViewViewOnClickListener);
            // The photo goes through the static image adapter defined in the history list's view
            // model, with a null URL when vm is null.
            ru.oblavia.android.ui.main.history.adapter.ListInspectionsViewModel.loadImageUrlProductImageHistory(this.mboundView1, vmUrlPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBrand);
            // Each factor text is a fixed label joined to the getter's string as it is; no
            // formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "Безопасность " + vmPercentSafety);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "Натуральность " + vmPercentNatur);
            // The counters share one view: three values joined with fixed labels and middle-dot
            // separators.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "Просмотры " + vmViews + " · Нравится " + vmLikes + " · Не нравится " + vmDislikes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; it is replaced on every bind that has a non-null
         * vm.
         */
        private ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm.ViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model.
            value.onItemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
