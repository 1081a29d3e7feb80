/*
 * Binds the skin-choice bottom sheet layout to a SkinBottomSheetMvvm.ViewModel. Six buttons each
 * pass a fixed skin number from 2 to 7 to vm.onSkinSelected, and six image views, each in the
 * binding slot right after its button, show only while vm.skinInt() equals that button's number. A
 * RelativeLayout shows while vm.isLoading() is true, and a TextView forwards its clicks to
 * vm.soutdata. setVm and the observable callbacks in onFieldChange only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. The button listeners are created once in the
 * constructor and read mVm at click time, so replacing vm needs no rewiring of them.
 */
package ru.oblavia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.oblavia.android.R;

/**
 * Implements the callback Listener so that all six skin-button listeners route into the one
 * _internalCallbackOnClick, told apart by the id each was built with.
 */
public class FragmentSkinBottomSheetBindingImpl extends FragmentSkinBottomSheetBinding implements ru.oblavia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an android:id but no binding expression are looked up by id and stored
        // in slots 15 and 16, after slots 0 to 14 used by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_frame_layout, 15);
        sViewsWithIds.put(R.id.skin_btn_close, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Fields named mboundViewN hold slot N of the bindings array. The Buttons in slots 4, 6, 8, 10
     * and 12 each pick a skin, and the ImageView in the next slot is the marker shown when that
     * skin is current.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mVmSoutdataAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 17 is the size of the bindings array: slots 0 to 14 for tagged views, plus 15 and 16 for the
     * id-only views in sViewsWithIds.
     */
    public FragmentSkinBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSkinBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 (isLoading), 1 (vm) and 2
        // (skinInt) used by updateRegistration and onFieldChange. Slots 15, 2 and 16 become the
        // base class's view fields; slot 2 is btnNormal.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Clearing each tag removes the marker that let mapBindings find the view, so View tags
        // stay free for other use.
        this.btnNormal.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.oblavia.android.generated.callback.OnClickListener(this, 6);
        // The second argument is the sourceId later passed to _internalCallbackOnClick. It fixes
        // the skin each button selects; for example, id 1 (btnNormal) selects 2 and id 6
        // (mboundView12) selects 5.
        mCallback4 = new ru.oblavia.android.generated.callback.OnClickListener(this, 4);
        mCallback2 = new ru.oblavia.android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.oblavia.android.generated.callback.OnClickListener(this, 5);
        mCallback3 = new ru.oblavia.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.oblavia.android.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass; without it nothing would be bound until vm or an
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls inside every mask tested in
                // executeBindings (0xb, 0xa, 0xe), so the next pass recomputes every view and also
                // reattaches the skin-button listeners, which only 0x8 triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to clear it.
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
     * Only variable id 1 (vm) is handled; any other id returns false so the caller can tell the
     * value was not applied. The cast is unchecked, so a wrong object type for id 1 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "vm"
        if (1 == variableId) {
            setVm((ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new vm as field 1 and sets bit 0x2, so the next pass rereads isLoading, skinInt
     * and the soutdata listener from it. requestRebind schedules executeBindings rather than
     * running it now. A null Vm leaves the overlay and all markers GONE and the TextView without a
     * listener.
     */
    public void setVm(@Nullable ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration (0 isLoading, 1 vm, 2 skinInt). Returning
     * true makes the binding schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel) object, fieldId);
            case 2 :
                return onChangeVmSkinInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change, which is what ObservableBoolean.set reports. Bit 0x1 is
     * tested only by mask 0xb, so only the loading overlay is recomputed.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of vm (fieldId 0) is acted on; a notification for a single
     * bindable property returns false and causes no rebind.
     */
    private boolean onChangeVm(ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by mask 0xe, the marker-visibility block.
     */
    private boolean onChangeVmSkinInt(androidx.databinding.ObservableInt VmSkinInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock before any read, so a change reported mid-pass
     * sets fresh bits and schedules another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        int vmIsLoadingVISIBLEGONE = 0;
        androidx.databinding.ObservableInt vmSkinInt = null;
        int vmSkinIntGet = 0;
        boolean vmSkinIntInt2 = false;
        boolean vmSkinIntInt3 = false;
        boolean vmSkinIntInt4 = false;
        boolean vmSkinIntInt5 = false;
        boolean vmSkinIntInt6 = false;
        boolean vmSkinIntInt7 = false;
        int vmSkinIntInt2VISIBLEGONE = 0;
        int vmSkinIntInt3VISIBLEGONE = 0;
        int vmSkinIntInt4VISIBLEGONE = 0;
        int vmSkinIntInt5VISIBLEGONE = 0;
        int vmSkinIntInt6VISIBLEGONE = 0;
        int vmSkinIntInt7VISIBLEGONE = 0;
        OnClickListenerImpl vmSoutdataAndroidViewViewOnClickListener = null;
        ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel vm = mVm;

        // 0xf covers all four source bits; every later mask is a subset, so a pass with none of
        // them set reads nothing and touches no view.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.isLoading()
                            vmIsLoading = vm.isLoading();
                        }
                        // Registering again on each pass makes field 0 follow the current vm's
                        // flag, so its set() arrives as onChangeVmIsLoading; a null value drops
                        // the old registration.
                        updateRegistration(0, vmIsLoading);


                        // A missing vm or flag reads as false, so the overlay is GONE and takes no
                        // layout space.
                        if (vmIsLoading != null) {
                            // read vm.isLoading().get()
                            vmIsLoadingGet = vmIsLoading.get();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(vmIsLoadingGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.isLoading().get() ? View.VISIBLE : View.GONE
                        vmIsLoadingVISIBLEGONE = ((vmIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }

            // Mask 0xa means vm or full refresh. One OnClickListenerImpl is created on first need
            // and reused. With a null vm the local stays null, so the TextView ends up with no
            // click listener.
            if ((dirtyFlags & 0xaL) != 0) {
                if (vm != null) {
                    // vm::soutdata
                    if (mVmSoutdataAndroidViewViewOnClickListener == null) {
                        mVmSoutdataAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmSoutdataAndroidViewViewOnClickListener = mVmSoutdataAndroidViewViewOnClickListener.setValue(vm);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                        if (vm != null) {
                            // read vm.skinInt()
                            vmSkinInt = vm.skinInt();
                        }
                        updateRegistration(2, vmSkinInt);


                        // A missing vm or ObservableInt leaves vmSkinIntGet at 0, which matches
                        // none of 2 to 7, so every marker is hidden.
                        if (vmSkinInt != null) {
                            // read vm.skinInt().get()
                            vmSkinIntGet = vmSkinInt.get();
                        }


                // At most one comparison is true. For example, skinInt 4 makes only vmSkinIntInt4
                // true, so only mboundView5 (after the button calling onSkinSelected(4)) is
                // VISIBLE and the other five are GONE.
                vmSkinIntInt7 = (vmSkinIntGet) == (7);
                vmSkinIntInt3 = (vmSkinIntGet) == (3);
                vmSkinIntInt5 = (vmSkinIntGet) == (5);
                vmSkinIntInt6 = (vmSkinIntGet) == (6);
                vmSkinIntInt2 = (vmSkinIntGet) == (2);
                vmSkinIntInt4 = (vmSkinIntGet) == (4);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSkinIntInt7) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSkinIntInt3) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSkinIntInt5) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSkinIntInt6) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSkinIntInt2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmSkinIntInt4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read vm.skinInt().get() == N ? View.VISIBLE : View.GONE
                vmSkinIntInt3VISIBLEGONE = ((vmSkinIntInt3) ? (View.VISIBLE) : (View.GONE));
                vmSkinIntInt5VISIBLEGONE = ((vmSkinIntInt5) ? (View.VISIBLE) : (View.GONE));
                vmSkinIntInt2VISIBLEGONE = ((vmSkinIntInt2) ? (View.VISIBLE) : (View.GONE));
                vmSkinIntInt7VISIBLEGONE = ((vmSkinIntInt7) ? (View.VISIBLE) : (View.GONE));
                vmSkinIntInt4VISIBLEGONE = ((vmSkinIntInt4) ? (View.VISIBLE) : (View.GONE));
                vmSkinIntInt6VISIBLEGONE = ((vmSkinIntInt6) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only a full refresh wires the six skin buttons, because their listeners never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNormal.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // Rewired whenever vm changes, because this listener holds the vm itself.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(vmSoutdataAndroidViewViewOnClickListener);
        }
        // Button and marker pairs by skin: btnNormal/3 for 2, 4/5 for 4, 6/7 for 7, 8/9 for 3,
        // 10/11 for 6, 12/13 for 5.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView11.setVisibility(vmSkinIntInt6VISIBLEGONE);
            this.mboundView13.setVisibility(vmSkinIntInt5VISIBLEGONE);
            this.mboundView3.setVisibility(vmSkinIntInt2VISIBLEGONE);
            this.mboundView5.setVisibility(vmSkinIntInt4VISIBLEGONE);
            this.mboundView7.setVisibility(vmSkinIntInt7VISIBLEGONE);
            this.mboundView9.setVisibility(vmSkinIntInt3VISIBLEGONE);
        }
        // The RelativeLayout in slot 14 is the only view driven by isLoading.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView14.setVisibility(vmIsLoadingVISIBLEGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback6; // SkinBottomSheetMvvm.ViewModel.onSkinSelected(5);
    private final android.view.View.OnClickListener mCallback4; // SkinBottomSheetMvvm.ViewModel.onSkinSelected(3);
    private final android.view.View.OnClickListener mCallback2; // SkinBottomSheetMvvm.ViewModel.onSkinSelected(4);
    private final android.view.View.OnClickListener mCallback5; // SkinBottomSheetMvvm.ViewModel.onSkinSelected(6);
    private final android.view.View.OnClickListener mCallback3; // SkinBottomSheetMvvm.ViewModel.onSkinSelected(7);
    private final android.view.View.OnClickListener mCallback1; // SkinBottomSheetMvvm.ViewModel.onSkinSelected(2);
    /**
     * Single target for the six button listeners; sourceId picks the fixed skin number. A click
     * while no vm is set does nothing, and an unknown sourceId matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // vm
                ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSkinSelected(5);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSkinSelected(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSkinSelected(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSkinSelected(6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSkinSelected(7);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSkinSelected(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm whose soutdata method receives the clicked view.
         */
        private ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel value;
        /**
         * Returns itself only for a non-null vm, so the result can go straight to
         * setOnClickListener and yields no listener when there is no vm.
         */
        public OnClickListenerImpl setValue(ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The instance is attached to a view only after setValue received a non-null vm.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.soutdata(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.skinInt
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.skinInt.get() == 7 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.skinInt.get() == 7 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.skinInt.get() == 6 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.skinInt.get() == 6 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.skinInt.get() == 5 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.skinInt.get() == 5 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.skinInt.get() == 3 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.skinInt.get() == 3 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.skinInt.get() == 4 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.skinInt.get() == 4 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.skinInt.get() == 2 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.skinInt.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
