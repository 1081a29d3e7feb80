/*
 * Keeps two promo-screen views in step with a ReferalMvvm.ViewModel: the back button's click
 * handler and the loading overlay's visibility. Observers on vm.isLoading and on the view model
 * itself set dirty bits and request a rebind. executeBindings takes the bits and refreshes only
 * the views whose masks match. The three views looked up by id are passed to the base class and
 * the binding writes nothing to them.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binds the promo screen: slot 1 is the back button (vm::onBackClick), slot 2 the loading overlay
 * (vm.isLoading). The field, the button and its text are reached by id.
 */
public class ActivityReferalBindingImpl extends ActivityReferalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its index in the bindings array: 3 the promo field, 4 the next button
        // and 5 its text.
        sViewsWithIds.put(R.id.edit_text_promo, 3);
        sViewsWithIds.put(R.id.nextPromoBtn, 4);
        sViewsWithIds.put(R.id.refer_btn_text, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnBackClickAndroidViewViewOnClickListener;

    public ActivityReferalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: indexes 0 to 2 come from binding tags, and 3 to 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReferalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for vm.isLoading and 1 for vm.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x7 and 0x6, so on its own it makes the next pass
                // write both views.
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
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.referal.ReferalMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.referal.ReferalMvvm.ViewModel Vm) {
        // Slot 1 watches the view model object, so its whole-object notifications also set bit
        // 0x2.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model re-reads isLoading and rebuilds the
            // back listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((ru.oblavia.android.ui.referal.ReferalMvvm.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only a whole-object change, fieldId 0, marks bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.referal.ReferalMvvm.ViewModel Vm, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        ru.oblavia.android.ui.referal.ReferalMvvm.ViewModel vm = mVm;
        android.view.View.OnClickListener vmOnBackClickAndroidViewViewOnClickListener = null;

        // 0x7 is isLoading, vm and the full-refresh bit. Example: isLoading set to true gives 0x1,
        // which passes 0x7 but not 0x6, so only the overlay changes, to VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Registers slot 0 on the current ObservableBoolean, so its later changes reach
                // onFieldChange.
                updateRegistration(0, vmIsLoading);

                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
                    // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model leaves the listener null, and that removes the back handler.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm::onBackClick
                    vmOnBackClickAndroidViewViewOnClickListener = (((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.referal.ReferalMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.referal.ReferalMvvm.ViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller clear the handler rather than
            // install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since a null setValue returns null and the listener is never
            // installed.
            this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
