/*
 * Concrete binding for activity_law_info. It routes clicks on one RelativeLayout to the model's
 * onBackClick and on one TextView to onLawInfoClick, and it switches a second RelativeLayout
 * between VISIBLE and GONE from the model's isLoading flag. Changes are tracked as bits in
 * mDirtyFlags: setVm and observable callbacks set bits, requestRebind schedules executeBindings,
 * and executeBindings takes and clears the bits under the lock, then refreshes only the views
 * those bits affect. The two listener objects are created once and then only pointed at the
 * current model.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLawInfoBindingImpl extends ActivityLawInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // variables
    private ru.oblavia.android.databinding.ActivityLawInfoBindingImpl.OnClickListenerImpl mVmOnLawInfoClickAndroidViewViewOnClickListener;
    /**
     * Cached listeners: executeBindings creates each one the first time a model is present and
     * afterwards only retargets it through setValue.
     */
    private ru.oblavia.android.databinding.ActivityLawInfoBindingImpl.OnClickListenerImpl1 mVmOnBackClickAndroidViewViewOnClickListener;

    public ActivityLawInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root for four bound views: slot 0 is the coordinator root, and
        // slots 1 to 3 are the back target, the law-info text and the loading container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLawInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds vm.isLoading and 1 holds the view model itself, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clearing each tag removes the markers used to locate these views, which frees the tags
        // for other use.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing into them. Bit 0x4 matches both the
                // 0x7 and 0x6 tests in executeBindings, so it forces visibility and both listeners
                // to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows the value
        // was not applied here.
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel Vm) {
        // Moves slot 1's listener to the new model, dropping the old registration; a null model
        // simply leaves the slot unobserved.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 matches both the 0x7 and 0x6 tests, so the next pass rereads isLoading and
            // rewires both click handlers.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 1 changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that a rebind is needed, and it then requests one;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean Vm_isLoading, int fieldId) {
        // An ObservableBoolean reports a set as fieldId 0, the whole-object id, so only that case
        // marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel Vm, int fieldId) {
        // Only a whole-model notification marks vm dirty; a change to a single property of the
        // model returns false and causes no rebind.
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
        // Taking a snapshot and clearing under the lock means bits set by another thread during
        // this pass trigger a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel vm = mVm;
        android.view.View.OnClickListener vmOnLawInfoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnBackClickAndroidViewViewOnClickListener = null;



        // Bit 0x1, 0x2 or 0x4 requires recomputing visibility. For example, setting a model whose
        // isLoading is false gives dirty 0x2, this block runs, and the loading view becomes GONE.
        // A null model also leaves the flag false, which likewise yields GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Observes the current isLoading, or clears slot 0 when there is none, so toggling
                // it later sets 0x1 through onChangeVmIsLoading.
                updateRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners depend only on vm. A pure isLoading change gives dirty 0x1, and 0x1 & 0x6 is
        // 0, so this block is skipped and the existing handlers are kept.
        if ((dirtyFlags & 0x6L) != 0) {

                // When vm is null both locals stay null, so the setOnClickListener calls below
                // remove the handlers.
                if (vm != null) {
                    // read vm::onLawInfoClick
                    vmOnLawInfoClickAndroidViewViewOnClickListener = (((mVmOnLawInfoClickAndroidViewViewOnClickListener == null) ? (mVmOnLawInfoClickAndroidViewViewOnClickListener = new ru.oblavia.android.databinding.ActivityLawInfoBindingImpl.OnClickListenerImpl()) : mVmOnLawInfoClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onBackClick
                    vmOnBackClickAndroidViewViewOnClickListener = (((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new ru.oblavia.android.databinding.ActivityLawInfoBindingImpl.OnClickListenerImpl1()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnLawInfoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so a later setValue retargets this same instance without
            // calling setOnClickListener again.
            value.onLawInfoClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.lawinfo.LawInfoMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isLoading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
