/*
 * Keeps the skin screen's views in step with a SkinMvvm.ViewModel. The loading flag switches a
 * panel's visibility, two LiveData values feed an image and a text, and three click listeners
 * forward to the view model. Each observed source owns a bit in mDirtyFlags. setVm and the
 * onChange methods set bits under the object lock and ask the base class for a rebind;
 * executeBindings then snapshots and clears the bits, re-reads only the sources whose masks match,
 * and touches only the affected views. Local slot ids 0 to 3 link each registration to its
 * onChange method through onFieldChange.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySkinBindingImpl extends ActivitySkinBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings
     * collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private OnClickListenerImpl mVmOnSkinSelectorClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmSoutdataAndroidViewViewOnClickListener;

    public ActivitySkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 makes mapBindings return bindings[0] for the root CoordinatorLayout and
        // bindings[1..6] for the six bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, which matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view once the reference is kept.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so one pass refreshes every
                // view; assignment replaces any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.skin.SkinMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.skin.SkinMvvm.ViewModel Vm) {
        // Moves slot 2 to the new view model so its changes set bit 0x4; a null vm drops the
        // previous registration.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in all four masks, so a new view model refreshes every view group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmSkinTypeStringLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((ru.oblavia.android.ui.skin.SkinMvvm.ViewModel) object, fieldId);
            case 3 :
                return onChangeVmSkinTypeDrawableLiveData((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSkinTypeStringLiveData(androidx.lifecycle.LiveData<java.lang.String> VmSkinTypeStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.skin.SkinMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSkinTypeDrawableLiveData(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmSkinTypeDrawableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives while views are updated
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.oblavia.android.ui.skin.SkinMvvm.ViewModel vm = mVm;
        java.lang.String vmSkinTypeStringLiveDataGetValue = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmSkinTypeStringLiveData = null;
        android.graphics.drawable.Drawable vmSkinTypeDrawableLiveDataGetValue = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        OnClickListenerImpl vmOnSkinSelectorClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmSoutdataAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmSkinTypeDrawableLiveData = null;

        // 0x1f covers all five bits (0x1, 0x2, 0x4, 0x8 and 0x10), so nothing is read when no bit
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is isLoading (0x1), vm (0x4) and full refresh (0x10). For example, if only
            // isLoading changed, dirtyFlags is 0x1: it matches 0x15 but not 0x16, 0x14 or 0x1c, so
            // only the panel's visibility is recomputed.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Re-registering on each pass makes slot 0 follow the current vm's
                    // ObservableBoolean; with a null vm, null is registered.
                    updateRegistration(0, vmIsLoading);


                    if ((dirtyFlags & 0x15L) != 0) {
                        // A null vm or null isLoading leaves vmIsLoadingGet false, which yields
                        // View.GONE.
                        if(vmIsLoading != null) {
                            // read vm.isLoading.get()
                            vmIsLoadingGet = vmIsLoading.get();
                        }
                        if((dirtyFlags & 0x15L) != 0) {
                            if(vmIsLoadingGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                        vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x16 is the string LiveData (0x2) plus vm (0x4) and full refresh (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.skinTypeStringLiveData()
                        vmSkinTypeStringLiveData = vm.skinTypeStringLiveData();
                    }
                    // Observes the current LiveData in slot 1 so that a new value sets bit 0x2.
                    updateLiveDataRegistration(1, vmSkinTypeStringLiveData);


                    if (vmSkinTypeStringLiveData != null) {
                        // read vm.skinTypeStringLiveData().getValue()
                        vmSkinTypeStringLiveDataGetValue = vmSkinTypeStringLiveData.getValue();
                    }
            }
            // The listeners depend only on the vm reference, so only a vm change (0x4) or a full
            // refresh (0x10) rebuilds them.
            if ((dirtyFlags & 0x14L) != 0) {



                    // Each cached listener is created on first use and re-pointed at vm; setValue
                    // returns the listener itself because vm is non-null here.
                    if (vm != null) {
                        // read vm::onSkinSelectorClick
                        vmOnSkinSelectorClickAndroidViewViewOnClickListener = ((mVmOnSkinSelectorClickAndroidViewViewOnClickListener == null) ? (mVmOnSkinSelectorClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSkinSelectorClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::onBackClick
                        vmOnBackClickAndroidViewViewOnClickListener = ((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::soutdata
                        vmSoutdataAndroidViewViewOnClickListener = ((mVmSoutdataAndroidViewViewOnClickListener == null) ? (mVmSoutdataAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmSoutdataAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
            // 0x1c is the drawable LiveData (0x8) plus vm (0x4) and full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.skinTypeDrawableLiveData()
                        vmSkinTypeDrawableLiveData = vm.skinTypeDrawableLiveData();
                    }
                    // Observes the current drawable LiveData in slot 3 so that a new value sets
                    // bit 0x8.
                    updateLiveDataRegistration(3, vmSkinTypeDrawableLiveData);


                    if (vmSkinTypeDrawableLiveData != null) {
                        // read vm.skinTypeDrawableLiveData().getValue()
                        vmSkinTypeDrawableLiveDataGetValue = vmSkinTypeDrawableLiveData.getValue();
                    }
            }
        }
        // When vm is null the three listener locals stay null, so these calls remove any earlier
        // click listeners.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmSoutdataAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnSkinSelectorClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null vm, LiveData or value passes a null drawable to the adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmSkinTypeDrawableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The text is taken from the snapshot read above, which is null when vm or the
            // LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSkinTypeStringLiveDataGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Applies the VISIBLE or GONE value chosen from vmIsLoadingGet.
            this.mboundView6.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; it is replaced on each rebind through setValue.
         */
        private ru.oblavia.android.ui.skin.SkinMvvm.ViewModel value;
        /**
         * Returns null for a null value, so executeBindings attaches no listener that would call
         * onClick on a null target.
         */
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.skin.SkinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Runs only on an attached listener, which executeBindings attaches only when setValue
            // returned it, so value is non-null.
            this.value.onSkinSelectorClick(view);
        }
    }
    /**
     * Same scheme as OnClickListenerImpl, but it forwards the click to onBackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.skin.SkinMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.skin.SkinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view);
        }
    }
    /**
     * Same scheme again, but it forwards the click to soutdata.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.skin.SkinMvvm.ViewModel value;
        public OnClickListenerImpl2 setValue(ru.oblavia.android.ui.skin.SkinMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.soutdata(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.skinTypeStringLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.skinTypeDrawableLiveData
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
