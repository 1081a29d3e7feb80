/*
 * Connects the e-mail entry layout to its view model through Android data binding and tracks what
 * needs redrawing in a bit set of dirty flags. Observable changes and setVm set bits, and
 * requestRebind schedules a pass. executeBindings then reads and clears the bits, rereads only the
 * view-model values whose masks match and pushes them to the views. Typing flows the other way
 * through an inverse listener that writes the field's text into vm.email. Each observable it reads
 * is registered in one of four slots, so its later changes reach onFieldChange.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Binds the e-mail screen to an AuthMvvm.ViewModel: the e-mail field both ways with vm.email and
 * its error with vm.emailError, the next button and the recovery link to the view model's clicks,
 * and the loading overlay to vm.isLoading.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go after the five tagged views, in slots 5 to 7 of the
        // 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_inputs, 5);
        sViewsWithIds.put(R.id.image_email, 6);
        sViewsWithIds.put(R.id.rl_email, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnRecoveryClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the e-mail text changes. Writing vm.email fires slot 1, which sets flag 0x2
        // and schedules a pass that pushes the same text back into the field.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            ru.oblavia.android.ui.auth.AuthMvvm.ViewModel vm = mVm;
            // Nothing is written when vm or its email field is null, so text typed before setVm is
            // not stored anywhere.
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;

            if (vm != null) {
                // read vm.email
                vmEmail = vm.getEmail();
                if (vmEmail != null) {
                    vmEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the tagged root, recovery text view, loading overlay, e-mail field and next
        // button take slots 0 to 4, then come the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 vm.isLoading, 1 vm.email, 2 vm.emailError, 3 vm.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        this.editTextEmail.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nextEmailBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings,
                // including the text-watcher step that nothing else triggers.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the vm variable; any other id returns false so the caller learns that the layout
        // has no such variable.
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.auth.AuthMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.oblavia.android.ui.auth.AuthMvvm.ViewModel Vm) {
        // Slot 3 observes the view model object itself, so a later whole-object change of it sets
        // flag 0x8 through onFieldChange.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 alone matches masks 0x19, 0x1a, 0x1c and 0x18. A new view model therefore
            // rereads every value and rebuilds both click listeners, but skips the 0x10
            // text-watcher step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observed slot n to flag 1 << n; for example slot 2 (vm.emailError) gives 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) of an observed value marks its flag dirty.
     */
    private boolean onChangeField(long flag, int fieldId) {
        // Only field id 0, the whole-object change that ObservableField and ObservableBoolean
        // report, counts. Other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmailError = null;
        java.lang.String vmEmailGet = null;
        java.lang.String vmEmailErrorGet = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        ru.oblavia.android.ui.auth.AuthMvvm.ViewModel vm = mVm;
        android.view.View.OnClickListener vmOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnRecoveryClickAndroidViewViewOnClickListener = null;

        // Mask 0x19 covers isLoading, vm and a full rebind. For example, flags 0x1 from a loading
        // change pass here but fail 0x1a, 0x1c and 0x18, so only the overlay is updated.
        if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Registering in slot 0 replaces whatever was observed there, so the loading flag
                // of an earlier view model stops triggering rebinds.
                updateRegistration(0, vmIsLoading);
                if (vmIsLoading != null) {
                    vmIsLoadingGet = vmIsLoading.get();
                }
                // A null vm or observable leaves false, which hides the overlay; GONE means it
                // takes no space.
                vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateRegistration(1, vmEmail);
                if (vmEmail != null) {
                    vmEmailGet = vmEmail.get();
                }
        }
        // Mask 0x1c; a null error string passed to setError removes the error shown on the field.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.emailError
                    vmEmailError = vm.getEmailError();
                }
                updateRegistration(2, vmEmailError);
                if (vmEmailError != null) {
                    vmEmailErrorGet = vmEmailError.get();
                }
        }
        // The listener objects are created once and reused, only re-pointed at the current vm.
        // With a null vm both stay null, and the clicks are cleared below.
        if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    // read vm::onNextClick
                    vmOnNextClickAndroidViewViewOnClickListener = (((mVmOnNextClickAndroidViewViewOnClickListener == null) ? (mVmOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnNextClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onRecoveryClick
                    vmOnRecoveryClickAndroidViewViewOnClickListener = (((mVmOnRecoveryClickAndroidViewViewOnClickListener == null) ? (mVmOnRecoveryClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnRecoveryClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, vmEmailGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.editTextEmail.setError(vmEmailErrorGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full rebind, since the inverse listener is a fixed field that
            // needs attaching once per invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(vmOnRecoveryClickAndroidViewViewOnClickListener);
            this.nextEmailBtn.setOnClickListener(vmOnNextClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.auth.AuthMvvm.ViewModel value;
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.auth.AuthMvvm.ViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the result can go straight to
            // setOnClickListener and remove the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, since executeBindings calls setValue only with a non-null
            // view model before attaching the listener.
            this.value.onNextClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ru.oblavia.android.ui.auth.AuthMvvm.ViewModel value;
        public OnClickListenerImpl1 setValue(ru.oblavia.android.ui.auth.AuthMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecoveryClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.email
        flag 2 (0x4L): vm.emailError
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
