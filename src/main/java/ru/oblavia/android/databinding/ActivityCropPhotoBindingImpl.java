/*
 * Binds a CropPhotoMvvm.ViewModel to the crop-photo views: the four buttons forward clicks to the
 * model's handlers and one RelativeLayout is shown or hidden by the model's observable loading
 * flag. setVm and the change callbacks only record what changed by setting bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits under the same lock and
 * touches only the affected views. Two observable slots are registered, slot 0 for the model and
 * slot 1 for its loading flag, and executeBindings re-registers slot 1 on each pass that
 * recomputes visibility. Listener objects are cached in fields and reused across rebinds.
 */
package ru.oblavia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

public class ActivityCropPhotoBindingImpl extends ActivityCropPhotoBinding  {

    /**
     * No included layouts, so the mapping step never has sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are found by id and stored at slots 6 to 9
        // of the bindings array; slots 0 to 5 hold the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 6);
        sViewsWithIds.put(R.id.crop_image_view, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.rl_footer, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    private OnClickListenerImpl mVmOnRotateLeftClickAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are created lazily on the first bind with a non-null model and reused
     * afterwards, only updating the model they call.
     */
    private OnClickListenerImpl1 mVmOnRotateRightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnDoneCropClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnCancelCropClickAndroidViewViewOnClickListener;

    /**
     * The mapped array has 10 slots, matching indices 0 to 9 used when the views are cast in the
     * other constructor.
     */
    public ActivityCropPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCropPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the model (slot 0) and its loading flag (slot 1) handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.isseiaoki.simplecropview.CropImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on the bound views once they are mapped, so each tag is used only to
        // locate the view during mapping.
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.btnRotateLeft.setTag(null);
        this.btnRotateRight.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root so the binding can be found again from its view.
        setRootTag(root);
        // Schedules the first full bind, so listeners and visibility are applied even before a
        // model is set.
        invalidateAll();
    }

    /**
     * Setting only flag 2 (0x4) is enough to redo everything: 0x4 lies in both the 0x7 mask for
     * visibility and the 0x5 mask for listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, i.e. a rebind has been requested but
     * executeBindings has not yet consumed it.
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

    /**
     * Only variable id 1 is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel Vm) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 falls in both masks, so a new model refreshes the listeners and the loading
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 (vm) changed, before the views are
        // actually rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the model, 1 its loading flag;
     * other slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the model dirty; notifications for other property ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
        // Sets flag 0x2, which only the 0x7 mask contains; e.g. loading toggling true to false
        // recomputes visibility but leaves the click listeners untouched.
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
        // Flags are copied and reset under the lock, so a change arriving mid-bind sets fresh bits
        // and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel vm = mVm;
        // Defaults to false, so with no model or no loading flag the overlay ends up GONE.
        java.lang.Boolean vmLoadingGet = false;
        int vmLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmOnRotateLeftClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnRotateRightClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnDoneCropClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnCancelCropClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmLoading = null;

        // Any of flags 0x1, 0x2 or 0x4 means the loading flag may have changed or been replaced.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.isLoading();
                }
                // Re-registers slot 1 with the current loading observable, so flipping it later
                // reaches onChangeVmLoading.
                updateRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These extra bits are set only in the local copy and are not used by the code
                // that follows.
                if(vmLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.loading.get() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners depend only on the model, so only flags 0x1 and 0x4 trigger rebuilding them.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the model is null the four listener locals stay null and the buttons end up
                // with no click listener.
                if (vm != null) {
                    // read (vm::onRotateLeftClick)
                    vmOnRotateLeftClickAndroidViewViewOnClickListener = (((mVmOnRotateLeftClickAndroidViewViewOnClickListener == null) ? (mVmOnRotateLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnRotateLeftClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm::onRotateRightClick)
                    vmOnRotateRightClickAndroidViewViewOnClickListener = (((mVmOnRotateRightClickAndroidViewViewOnClickListener == null) ? (mVmOnRotateRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnRotateRightClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm::onDoneCropClick)
                    vmOnDoneCropClickAndroidViewViewOnClickListener = (((mVmOnDoneCropClickAndroidViewViewOnClickListener == null) ? (mVmOnDoneCropClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnDoneCropClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm::onCancelCropClick)
                    vmOnCancelCropClickAndroidViewViewOnClickListener = (((mVmOnCancelCropClickAndroidViewViewOnClickListener == null) ? (mVmOnCancelCropClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnCancelCropClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Applies the listeners in the same pass they were computed, keeping each button tied to
        // the current model.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCancel.setOnClickListener(vmOnCancelCropClickAndroidViewViewOnClickListener);
            this.btnDone.setOnClickListener(vmOnDoneCropClickAndroidViewViewOnClickListener);
            this.btnRotateLeft.setOnClickListener(vmOnRotateLeftClickAndroidViewViewOnClickListener);
            this.btnRotateRight.setOnClickListener(vmOnRotateRightClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE while loading is true, GONE otherwise, so the overlay takes no space when
            // idle.
            this.mboundView5.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click forwards to, replaced on each rebind with a non-null model.
         */
        private ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener is set for it; otherwise returns this
            // wrapper for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler of the model stored by the latest setValue, not the one present
            // when the listener was first made.
            this.value.onRotateLeftClick(arg0); 
        }
    }
    /**
     * Same pattern as the first wrapper, forwarding to the rotate-right handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRotateRightClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to the done handler used to finish cropping.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value;
        public OnClickListenerImpl2 setValue(ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneCropClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to the cancel handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value;
        public OnClickListenerImpl3 setValue(ru.oblavia.android.ui.photocrop.CropPhotoMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelCropClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.loading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
