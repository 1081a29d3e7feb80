/*
 * Keeps the profile views in step with a ProfileMvvm.ViewModel. Each change is recorded as a bit
 * in mDirtyFlags, and executeBindings writes only the views that bit affects. setVm and the four
 * onChange handlers each set one bit under the object's lock, while invalidateAll sets 0x10, which
 * every mask in executeBindings includes. executeBindings copies and clears the flags, reads the
 * values through the vm and re-registers the observed slots against the current objects. It then
 * writes the views. The three listener classes forward clicks to the vm and are reused across
 * rebinds.
 */
package ru.oblavia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.oblavia.android.R;

/**
 * Binds ProfileMvvm.ViewModel to the profile screen: the back, photo and save buttons call the vm,
 * the photo loads vm.urlProfilePhoto through the loadImageUrl adapter, the name and e-mail fields
 * show the account, one text shows vm.premiumLiveData and the overlay follows vm.isLoading.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * No layout is included. The ids below belong to views that take part in no expression, so
     * mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_inputs, 9);
        sViewsWithIds.put(R.id.rl_email, 10);
        sViewsWithIds.put(R.id.rl_name, 11);
        sViewsWithIds.put(R.id.image_email, 12);
        sViewsWithIds.put(R.id.image_pin, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The mboundView fields hold tagged views that are not exposed: 1 and 3 take the back and
     * photo clicks, 6 shows the premium text, 7 is the save button and 8 is the loading overlay.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private OnClickListenerImpl mVmOnBackClickAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per vm method. executeBindings creates each one the first time
     * it is needed and afterwards only swaps the vm inside it.
     */
    private OnClickListenerImpl1 mVmOnUploadPhotoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnSaveClickAndroidViewViewOnClickListener;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 8 hold the tagged views, 9 to 13 the views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 vm.isLoading, 1 vm, 2 vm.accountLiveData, 3 vm.premiumLiveData.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            );
        // Clearing the binding tags that mapBindings read frees the views' tags. setRootTag then
        // links the root to this binding, so DataBindingUtil can find the binding from the root
        // view.
        this.coordinatorLayout.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextName.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.roundedMainPhoto.setTag(null);
        setRootTag(root);
        // Asks for the first pass even before a vm exists. With no vm the texts get null, the
        // overlay becomes GONE and no click listeners are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask of executeBindings, so a full invalidate rebinds all.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes before the next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id stores nothing and returns false, so a caller
        // that sets variables generically can tell the value was ignored.
        if (ru.oblavia.android.BR.vm == variableId) {
            setVm((ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel Vm) {
        // Slot 1 observes the vm object itself. Registering the new object drops the listener on
        // the previous vm, so changes to an old vm no longer reach this binding.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every mask of executeBindings (0x13, 0x12, 0x16, 0x1a), so a new vm
            // re-reads all values and re-registers slots 0, 2 and 3.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks that observe this binding that its vm property changed. The rebind
        // request that follows schedules the pass that applies the change.
        notifyPropertyChanged(ru.oblavia.android.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel) object, fieldId);
            case 2 :
                return onChangeVmAccountLiveData((androidx.lifecycle.LiveData<ru.oblavia.android.data.realm.Account>) object, fieldId);
            case 3 :
                return onChangeVmPremiumLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only whole-object notifications (BR._all) count. A change reported for one property id
        // returns false and leaves the views as they are.
        if (fieldId == ru.oblavia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == ru.oblavia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountLiveData(androidx.lifecycle.LiveData<ru.oblavia.android.data.realm.Account> VmAccountLiveData, int fieldId) {
        // A new LiveData value arrives as BR._all and sets 0x4, which matches only the 0x16 mask,
        // so only the name and e-mail fields are rewritten.
        if (fieldId == ru.oblavia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPremiumLiveData(androidx.lifecycle.LiveData<java.lang.String> VmPremiumLiveData, int fieldId) {
        // Bit 0x8 matches only the 0x1a mask, so only the premium text is rewritten.
        if (fieldId == ru.oblavia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets its bit again, and the next pass applies it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, and every section below uses this copy even if setVm runs in the
        // meantime.
        ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String vmUrlProfilePhoto = null;
        androidx.lifecycle.LiveData<ru.oblavia.android.data.realm.Account> vmAccountLiveData = null;
        ru.oblavia.android.data.realm.Account vmAccountLiveDataGetValue = null;
        java.lang.String vmAccountLiveDataName = null;
        java.lang.String vmAccountLiveDataEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPremiumLiveData = null;
        java.lang.String vmPremiumLiveDataGetValue = null;
        OnClickListenerImpl vmOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnUploadPhotoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnSaveClickAndroidViewViewOnClickListener = null;

        // 0x1f covers bits 0 to 4. When none of them is set, every local keeps its default and no
        // view is written, because every write below uses a subset of these bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // isLoading, a new vm or a full invalidate: re-read the overlay's visibility.
            if ((dirtyFlags & 0x13L) != 0) {

                    // With no vm, the registration below receives null, which drops the isLoading
                    // observer, and vmIsLoadingGet stays false, so the overlay gets GONE.
                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateRegistration(0, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
                    if((dirtyFlags & 0x13L) != 0) {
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
            // The listeners and the photo address depend on the vm alone.
            if ((dirtyFlags & 0x12L) != 0) {

                    // With a null vm, all three listeners and the photo address stay null, which
                    // removes the click handlers from the views.
                    if (vm != null) {
                        // read vm::onBackClick
                        vmOnBackClickAndroidViewViewOnClickListener = ((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::onUploadPhotoClick
                        vmOnUploadPhotoClickAndroidViewViewOnClickListener = ((mVmOnUploadPhotoClickAndroidViewViewOnClickListener == null) ? (mVmOnUploadPhotoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnUploadPhotoClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm::onSaveClick
                        vmOnSaveClickAndroidViewViewOnClickListener = ((mVmOnSaveClickAndroidViewViewOnClickListener == null) ? (mVmOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnSaveClickAndroidViewViewOnClickListener).setValue(vm);
                        // read vm.urlProfilePhoto
                        vmUrlProfilePhoto = vm.getUrlProfilePhoto();
                    }
            }
            // Example: a new Account posted to accountLiveData sets only 0x4. Then 0x4 & 0x16 is
            // nonzero while 0x4 & 0x13, 0x4 & 0x12 and 0x4 & 0x1a are all zero, so only this
            // section and the e-mail and name writes run.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.accountLiveData
                        vmAccountLiveData = vm.getAccountLiveData();
                    }
                    // The LiveData is observed only while the binding has a lifecycle owner.
                    // Re-registering slot 2 on each pass follows a vm that now returns a different
                    // LiveData.
                    updateLiveDataRegistration(2, vmAccountLiveData);


                    if (vmAccountLiveData != null) {
                        // read vm.accountLiveData.getValue()
                        vmAccountLiveDataGetValue = vmAccountLiveData.getValue();
                    }


                    // A LiveData with no value yet, or a null Account, leaves both texts null,
                    // which clears both fields.
                    if (vmAccountLiveDataGetValue != null) {
                        // read vm.accountLiveData.getValue().name
                        vmAccountLiveDataName = vmAccountLiveDataGetValue.getName();
                        // read vm.accountLiveData.getValue().email
                        vmAccountLiveDataEmail = vmAccountLiveDataGetValue.getEmail();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.premiumLiveData
                        vmPremiumLiveData = vm.getPremiumLiveData();
                    }
                    // Slot 3 follows the premium LiveData in the same way that slot 2 follows the
                    // account.
                    updateLiveDataRegistration(3, vmPremiumLiveData);


                    if (vmPremiumLiveData != null) {
                        // read vm.premiumLiveData.getValue()
                        vmPremiumLiveDataGetValue = vmPremiumLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, vmAccountLiveDataEmail);
            // Both fields are written together because both come from the same Account read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, vmAccountLiveDataName);
        }
        // Runs for a new vm or a full invalidate. A null listener removes click handling, and with
        // no vm the photo method receives a null address.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnUploadPhotoClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnSaveClickAndroidViewViewOnClickListener);
            ru.oblavia.android.ui.profile.ProfileViewModel.loadImageUrlProfilePhoto(this.roundedMainPhoto, vmUrlProfilePhoto);
        }
        // Only a premium change, a new vm or a full invalidate reaches this text.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmPremiumLiveDataGetValue);
        }
        // The overlay is VISIBLE while isLoading is true and GONE otherwise, including when there
        // is no vm or no isLoading object.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null vm, so onClick, which calls value directly, is attached
         * only when a vm is in place. Otherwise it returns the same instance, which later passes
         * reuse.
         */
        private ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to vm.onBackClick unchanged.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel value;
        /**
         * Works like OnClickListenerImpl but forwards to onUploadPhotoClick.
         */
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUploadPhotoClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel value;
        /**
         * Works like OnClickListenerImpl but forwards to onSaveClick.
         */
        public OnClickListenerImpl2 setValue(ru.oblavia.android.ui.profile.ProfileMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.accountLiveData
        flag 3 (0x8L): vm.premiumLiveData
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
