/*
 * Binds a WebInfoMvvm.ViewModel to the web page screen, keeping pending work as bits in
 * mDirtyFlags, which every method reads or writes under synchronized(this). The constructor maps
 * six view slots, hands them to ActivityWebInfoBinding, and calls invalidateAll, which sets 0x4
 * and queues a pass. setVm registers the vm in observed slot 0 and sets 0x1. Field changes arrive
 * through onFieldChange: slot 0 for the vm and slot 1 for its isLoading ObservableBoolean, which
 * sets 0x2. executeBindings takes and clears the bits, then sets the back button's listener on 0x1
 * or 0x4, and the overlay's visibility on any of the three bits.
 */
package ru.oblavia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

/**
 * Binds WebInfoMvvm.ViewModel to the web page screen: the back button calls vm.onBackClick and the
 * overlay in slot 2 follows vm.isLoading. Title and page are set by the activity.
 */
public class ActivityWebInfoBindingImpl extends ActivityWebInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no expression take slots 3 to 5, after the tagged views in
        // slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.rl_btn_empty, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnBackClickAndroidViewViewOnClickListener;

    public ActivityWebInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the tagged root (0), back button (1) and loading overlay (2), then the id-only
        // title, empty button and web view (3 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 vm, 1 vm.isLoading.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        // mapBindings finds the tagged views by their string tags, which are dropped once the
        // views are mapped; setRootTag then ties the root to this binding.
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlBtnBack.setTag(null);
        setRootTag(root);
        // This queues the first pass, so the overlay is hidden and the listener cleared even
        // before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings, so a full invalidate rebinds all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Answers true while any bit waits for executeBindings, including the 0x4 left by the
     * constructor.
     */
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
        // Only the vm id is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (ru.oblavia.android.BR.vm == variableId) {
            setVm((ru.oblavia.android.ui.webInfo.WebInfoMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.webInfo.WebInfoMvvm.ViewModel Vm) {
        // Moves the observer of slot 0 from the old vm to the new one, or drops it when Vm is
        // null, so the vm's changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in both masks, so a new vm rebuilds the listener and rereads isLoading.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ru.oblavia.android.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result marks the change as
        // one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.webInfo.WebInfoMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.webInfo.WebInfoMvvm.ViewModel Vm, int fieldId) {
        // Only a change reported as BR._all counts; a change of a single named vm property returns
        // false and sets nothing.
        if (fieldId == ru.oblavia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // ObservableBoolean reports its value changes as BR._all, so each set of isLoading lands
        // here and marks 0x2.
        if (fieldId == ru.oblavia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.oblavia.android.ui.webInfo.WebInfoMvvm.ViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmOnBackClickAndroidViewViewOnClickListener = null;

        // Any of 0x1 (new vm), 0x2 (new isLoading value) or 0x4 (full invalidate) reruns the
        // reads; for example, 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            // The back listener depends on the vm alone.
            if ((dirtyFlags & 0x5L) != 0) {

                    // When vm is null, the listener stays null and the button's click handler is
                    // removed.
                    if (vm != null) {
                        // read vm::onBackClick
                        vmOnBackClickAndroidViewViewOnClickListener = ((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm);
                    }
            }

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Slot 1 is re-registered on every pass, moving the observer onto the current vm's
                // isLoading field, or dropping it when there is no vm or field.
                updateRegistration(1, vmIsLoading);


                // With no vm or no field, vmIsLoadingGet stays false and the overlay becomes GONE.
                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
            // 0x10 (true) or 0x8 (false) records the chosen branch only in the local copy;
            // mDirtyFlags is not touched.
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
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        // An isLoading change alone leaves the listener as it is: 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.rlBtnBack.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One listener object is kept and repointed at each new vm. setValue returns null for a
         * null vm, so nothing is attached then.
         */
        private ru.oblavia.android.ui.webInfo.WebInfoMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.webInfo.WebInfoMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue has returned it for a non-null vm.
            this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
